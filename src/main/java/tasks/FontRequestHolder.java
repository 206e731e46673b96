/*
 * Holds the callback that will receive a requested typeface.
 */
package tasks;

import font.FontCallback;

public class FontRequestHolder {
    public FontCallback callback;
}
