// Stand-in for Connect SDK's LG Cast helpers: parses an integer, or gives the fallback (also for no text).
package com.connectsdk.service.webos.lgcast.common.utils;

public final class StringUtil {

    private StringUtil() {
    }

    public static int toInteger(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
