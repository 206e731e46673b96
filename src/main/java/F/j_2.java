/*
 * Shared static slots for a reflected class, two fields and three methods, all null until
 * assigned, plus one handler made at class load on the main looper that posts work to the UI
 * thread.
 */
package F;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The reflected ActivityThread members used to recreate an activity, where they were found. */
public final class j_2 {
    public static Class a;
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static final Handler g = new Handler(Looper.getMainLooper());
}
