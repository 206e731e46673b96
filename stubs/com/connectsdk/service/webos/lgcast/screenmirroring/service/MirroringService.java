// Stand-in for Connect SDK's LG Cast screen-mirroring service (does nothing; not declared in the manifest).
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MirroringService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
