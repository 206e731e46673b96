// Stand-in for Connect SDK's LG Cast remote-camera service (does nothing; not declared in the manifest).
package com.connectsdk.service.webos.lgcast.remotecamera.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CameraService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
