/*
 * Both fields are final and set once in the constructor, so a built instance always pairs the same
 * typeface and metadata.
 */
package U0;

import android.graphics.Typeface;

import I2.a_2;

/** The emoji metadata: a typeface and the metadata list read from its font. */
public final class i_2 {
    public final Typeface typeface;
    public final a_2 metadata;

    public i_2(Typeface typeface, a_2 metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
