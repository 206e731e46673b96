// Stand-in for Connect SDK's LG Cast helpers: finds a running service of this app by class name.
package com.connectsdk.service.webos.lgcast.common.utils;

import android.app.ActivityManager;
import android.content.Context;

public final class AppUtil {

    private AppUtil() {
    }

    public static ActivityManager.RunningServiceInfo getServiceInfo(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return info;
            }
        }
        return null;
    }
}
