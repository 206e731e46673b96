/*
 * Formats a millisecond duration as elapsed time.
 */
package format;

import android.text.format.DateUtils;

/**
 * Shows a media duration given in milliseconds as "MM:SS", or "H:MM:SS" from one hour on.
 */
public final class DurationFormatter {

    public static String format(long durationMillis) {
        // Integer division drops the sub-second part. For example, 61500 ms gives 61 s, shown as
        // 01:01, and 3725000 ms gives 1:02:05.
        return DateUtils.formatElapsedTime(durationMillis / 1000);
    }
}
