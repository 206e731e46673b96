// Stand-in for Connect SDK's LG Cast helpers: l puts a service in the foreground (media playback) with its notification.
package com.connectsdk.service.webos.lgcast.common.utils;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class a_2 {

    private a_2() {
    }

    public static void l(Service service, Notification notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
