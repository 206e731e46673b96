/*
 * Handles MainActivity's WebSocket session with the device. A close or a failure clears
 * activity.webSocketSession. Incoming JSON drives a challenge-response handshake. An authenticate
 * notification is answered with a SHA-1 digest in Base64. An authenticate response is followed by
 * the message built from deviceName and deviceToken. Later responses are passed to the UI thread:
 * decoded app lists, icons and launch results. Any parse or send error is swallowed, which only
 * ends the handling of that one message.
 */
package app.resources;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.fenraren.tvremoteroku.MainActivity;

import common.DispatchRunnable;
import app.support.TaskRunnable;

import java.security.MessageDigest;

import org.json.JSONObject;

// WebSocket listener for Roku device communication
public final class SocketListener extends WebSocketListener {
    public final MainActivity activity;
    public final String deviceName;
    public final String deviceToken;

    public SocketListener(MainActivity activity, String deviceName, String deviceToken) {
        this.activity = activity;
        this.deviceName = deviceName;
        this.deviceToken = deviceToken;
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        // Close and failure both clear the shared session field, but onFailure does not call
        // super.
        this.activity.webSocketSession = null;
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response resp) {
        this.activity.webSocketSession = null;
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        Log.d("MainActivity", "onMessage request request: " + webSocket.request());
        Log.d("MainActivity", "WebSocketListener --- onMessage: " + text);

        try {
            JSONObject json = new JSONObject(text);
            Log.d("MainActivity", "Socket Message: " + json);

            boolean hasNotify = json.has("notify");
            MainActivity activity = this.activity;

            try {
                // Without notify, control moves to the response check. getString throws when
                // "response" is absent, and the catch below ends handling there. Any notify other
                // than authenticate ends the same way.
                if (hasNotify && json.getString("notify").equals("authenticate")) {
                    String challenge = json.getString("param-challenge");
                    String nonce = "XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX";
                    activity.getClass();

                    // Each uppercase hex digit d of the nonce becomes (24 - d) mod 16; other characters are kept.
                    StringBuilder sb = new StringBuilder();
                    // The loop expects exactly 36 characters, the nonce's length. Example: digit A
                    // (10) becomes (24-10)&15 = 14, written E, and digit 3 becomes 21&15 = 5.
                    for (int i = 0; i < 36; i++) {
                        char c = nonce.charAt(i);
                        int val;
                        if (c >= '0' && c <= '9') val = c - '0';
                        else if (c >= 'A' && c <= 'F') val = c - '7';
                        else val = -1;
                        if (val >= 0) {
                            c = (char)((24 - val) & 15);
                            if (c < 10) c = (char)(c + '0');
                            else c = (char)(c + '7');
                        }
                        sb.append(c);
                    }
                    // The reply is SHA-1 over the challenge followed by the transformed nonce.
                    // getBytes uses the platform default charset, and NO_WRAP keeps the Base64
                    // text on one line.
                    String combined = challenge + sb.toString();
                    byte[] bytes = combined.getBytes();
                    MessageDigest md = MessageDigest.getInstance("SHA-1");
                    md.update(bytes, 0, bytes.length);
                    byte[] digest = md.digest();
                    String encoded = Base64.encodeToString(digest, Base64.NO_WRAP);
                    JSONObject auth = new JSONObject();
                    auth.put("request", "authenticate");
                    // Every request takes a fresh id from the activity.
                    auth.put("request-id", activity.nextRequestId());
                    auth.put("param-response", encoded);
                    // The send goes through the activity's stored session, not the webSocket
                    // parameter; if that field is null, the catch absorbs the exception.
                    activity.webSocketSession.send(auth.toString());
                    Log.d("MainActivity", "Socket Sending Message: " + auth);
                } else if (json.getString("response").equals("authenticate")) {
                    activity.getClass();
                    String msg = activity.buildSocketMessage(deviceName, deviceToken);
                    Log.d("MainActivity", "Socket Sending Message no need to open: " + msg);
                    activity.webSocketSession.send(msg);
                }

                // These checks run on the same message after the handshake branches, and each of
                // them is independent.
                if (json.getString("response").equals("query-apps")) {
                    try {
                        String encoded = json.getString("content-data");
                        String decoded = new String(Base64.decode(encoded.getBytes(), Base64.DEFAULT));
                        // Empty decoded content falls through to the later checks instead of
                        // returning.
                        if (!TextUtils.isEmpty(decoded)) {
                            // Returning here skips the icon and launch checks once app data has
                            // been dispatched.
                            activity.runOnUiThread(new DispatchRunnable(this, decoded, 1));
                            return;
                        }
                    } catch (Exception ignored) {}
                }

                // Icon responses are handed over whole, as the JSON object, to DispatchRunnable
                // mode 2.
                if (json.getString("response").equals("query-icon")) {
                    activity.runOnUiThread(new DispatchRunnable(this, json, 2));
                }

                if (json.getString("response").equals("launch")) {
                    // Launch responses run TaskRunnable mode 1 on the UI thread.
                    activity.runOnUiThread(new TaskRunnable(this, 1));
                }

            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response resp) {
    }
}
