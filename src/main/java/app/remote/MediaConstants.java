/*
 * Exposes DEFAULT_INDEX as 0, assigned in the static initializer when the class loads.
 */
package app.remote;

import android.net.Uri;

public abstract class MediaConstants {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Uri.parse("content://media/external/audio/albumart");
    }

}
