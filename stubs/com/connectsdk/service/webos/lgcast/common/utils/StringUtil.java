// Stand-in for Connect SDK's LG Cast helpers: parses an integer, or gives the fallback.
package com.connectsdk.service.webos.lgcast.common.utils;

public final class StringUtil {

    private StringUtil() {
    }

    public static int toInteger(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
