// Stand-in for Connect SDK's LG Cast log.
package com.connectsdk.service.webos.lgcast.common.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void b(String message) {
        Log.d("LGCast", message);
    }
}
