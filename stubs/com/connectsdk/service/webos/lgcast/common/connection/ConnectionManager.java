// Stand-in for Connect SDK's LG Cast connection: b logs a command from the TV (no LG Cast session runs here).
package com.connectsdk.service.webos.lgcast.common.connection;

import com.connectsdk.service.webos.lgcast.common.utils.Logger;

import org.json.JSONObject;

public final class ConnectionManager {

    private ConnectionManager() {
    }

    public static void b(JSONObject command) {
        Logger.b("command: " + command);
    }
}
