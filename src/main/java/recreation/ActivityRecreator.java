/*
 * Static holders for the reflected stop methods; each stays null until assigned.
 */
package recreation;

import java.lang.reflect.Method;

/** The ActivityThread stop methods used to recreate an activity, where they were found. */
public final class ActivityRecreator {
    public static Method performStopMethod;
    public static Method performStopFallback;
}
