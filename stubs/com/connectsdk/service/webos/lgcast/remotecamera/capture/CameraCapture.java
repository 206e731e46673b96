// Stand-in for Connect SDK's LG Cast camera capture: b logs a capture error (no capture runs here).
package com.connectsdk.service.webos.lgcast.remotecamera.capture;

import com.connectsdk.service.webos.lgcast.common.utils.Logger;

public final class CameraCapture {

    private CameraCapture() {
    }

    public static void b(String message) {
        Logger.b("camera capture error: " + message);
    }

    public interface ErrorCallback {
        void onError(String message);
    }
}
