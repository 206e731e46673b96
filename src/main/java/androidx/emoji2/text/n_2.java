/*
 * Subclasses supply the font info and the load step; k is a lock object made per instance and
 * never reassigned, while the context, helper and callback start null.
 */
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;

import S2.d_2;
import r5.e_2;

/** Loads the emoji font from a font provider: its lock, context, helper and the callback told of the result. */
public abstract class n_2 {
    public final Object k = new Object();
    public Context a;
    public d_2 j;
    public e_2 o;

    public abstract FontsContractCompat.FontInfo d();

    public abstract void b();
}
