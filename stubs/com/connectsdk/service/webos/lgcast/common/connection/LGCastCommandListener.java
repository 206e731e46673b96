// Stand-in for Connect SDK's LG Cast: the listener of commands from the TV.
package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

public interface LGCastCommandListener {
    void onReceive(JSONObject command);
}
