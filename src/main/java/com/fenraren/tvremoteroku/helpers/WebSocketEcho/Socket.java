package com.fenraren.tvremoteroku.helpers.WebSocketEcho;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Holds one WebSocket session to host:port plus uri and drives the authenticate,
 * query-audio-device and set-audio-output exchange from the listener. isOpen only means a socket
 * object is held. It is set as soon as open() starts connecting, before the handshake completes.
 */
public class Socket {
    private static final String TAG = "RokuService---Socket";
    public static final int WS_NORMAL_CLOSURE = 1000;
    public static final int WS_ERROR = 1008;

    private static final int CONNECT_TIMEOUT = 3000;
    private static final int PING_TIMEOUT = 20;
    private static final int PING_INTERVAL = 2;
    private static final String SEC_ECP_PROTOCOL = "ecp-2";
    private static final String SEC_ECP_URI = "/ecp-session";
    private static final String SEC_WEB_SOCKET_ORIGIN = "Sec-WebSocket-Origin";
    private static final String SEC_WEB_SOCKET_PROTOCOL = "Sec-WebSocket-Protocol";
    private static final String WS_ORIGIN = "Android";

    private final String host, port, uri;
    public final String protocol;
    public WebSocket socket;
    private WebSocketListener listener;
    public Events callback;
    private String receiverIP;

    /**
     * The callback starts null until setCallback is called. receiverIP is set after the listener
     * is built, which works because the listener reads the field only when it builds a request.
     */
    public Socket(String host, String port, String receiverIP) {
        this(host, port, SEC_ECP_URI, SEC_ECP_PROTOCOL, null);
        this.receiverIP = receiverIP;
    }

    /**
     * A null events value is allowed; every use of callback is null-checked.
     */
    public Socket(String host, String port, String uri, String protocol, Events events) {
        this.host = host;
        this.port = port;
        this.uri = uri;
        this.protocol = protocol;
        this.callback = events;
        this.listener = createWebSocketListener();
    }

    private WebSocketListener createWebSocketListener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response r) {
                // The server must echo the requested subprotocol. A missing or different value
                // closes with 1008, and onConnected is never called.
                if (!protocol.equals(r.header(SEC_WEB_SOCKET_PROTOCOL))) {
                    close(WS_ERROR);
                } else {
                    if (callback != null) callback.onConnected();
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response r) {
                String msg = t + (r == null ? "" : "\n" + r);
                t.printStackTrace();
                // Clearing socket makes isOpen false so a later open() can connect again. The
                // callback gets 1008 whatever the cause.
                socket = null;
                if (callback != null) callback.onClose(WS_ERROR);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                Log.d(TAG, "WebSocketListener --- onClosing: ");
                super.onClosing(ws, code, reason);
                ws.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                super.onClosed(ws, code, reason);
                if (callback != null) callback.onClose(code);
            }

            @Override
            public synchronized void onMessage(WebSocket ws, String msg) {
                if (callback != null) callback.onText(msg);
                try {
                    String command;
                    JSONObject jsonObject = new JSONObject(msg);
                    if(jsonObject.has("notify") && jsonObject.getString("notify").equals("authenticate")) {
                        // The reply is Base64 without line breaks of the SHA-1 of the challenge
                        // followed by the rotated string. SHA-1 gives 20 bytes, so param-response
                        // is always 28 characters.
                        String pt = jsonObject.getString("param-challenge") +
                                rotateHexString("95E610D0-7C29-44EF-FB0F-97F1FCE4C297", 9);
                        String challenge = "";
                        byte[] bytes = pt.getBytes();
                        MessageDigest md = MessageDigest.getInstance("SHA-1");
                        md.update(bytes, 0, bytes.length);
                        byte[] resultBytes = md.digest();
                        challenge = Base64.encodeToString(resultBytes, Base64.NO_WRAP);
                        jsonObject = new JSONObject();
                        jsonObject.put("request", "authenticate");
                        jsonObject.put("request-id", "48");
                        jsonObject.put("param-response", challenge);
                        command = jsonObject.toString();
                        ws.send(command);
                        return;
                    }
                    if(jsonObject.getString("response").equals("authenticate")){
                        command = queryAudioDeviceObject().toString();
                        ws.send(command);
                        return;
                    }
                    // content-data, response-id and status-msg must all be present, or getString
                    // throws and the message is dropped in the catch.
                    if(!jsonObject.getString("content-data").equals("") && jsonObject.getString("response-id").equals("0") &&
                            jsonObject.getString("status-msg").equals("OK")){
                        String microPhonesString = new String(Base64.decode(jsonObject.getString("content-data").getBytes(), Base64.DEFAULT));
                        command = setAudioOutput().toString();
                        ws.send(command);
                        return;
                    }
                    if(!jsonObject.getString("content-data").equals("") && jsonObject.getString("response-id").equals("1")){
                        jsonObject.getString("status-msg").equals("OK");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public JSONObject queryAudioDeviceObject(){
                JSONObject jsonObjectNew = null;
                try {
                    jsonObjectNew = new JSONObject();
                    jsonObjectNew.put("request", "query-audio-device");
                    jsonObjectNew.put("content-type", "text/xml");
                    jsonObjectNew.put("request-id", "0");
                } catch (Exception e){
                    // the partly built object is returned
                }
                return jsonObjectNew;
            }

            public JSONObject getMobileDelay(){
                JSONObject jsonObjectNew = null;
                try {
                    jsonObjectNew = new JSONObject();
                    jsonObjectNew.put("request", "query-audio-device");
                    jsonObjectNew.put("content-type", "text/xml");
                    jsonObjectNew.put("request-id", "21");
                } catch (Exception e){
                    // the partly built object is returned
                }
                return jsonObjectNew;
            }

            public JSONObject setAudioOutput(){
                JSONObject jsonObjectNew = null;
                try {
                    jsonObjectNew = new JSONObject();
                    jsonObjectNew.put("request", "set-audio-output");
                    jsonObjectNew.put("param-audio-output", "datagram");
                    // A null receiverIP is written as "null". Port 6970 is the same value as
                    // param-sas-port in setAudioOutputSas.
                    jsonObjectNew.put("param-devname", receiverIP+":6970:500:960:0:10");
                    jsonObjectNew.put("request-id", "1");
                } catch (Exception e){
                    // the partly built object is returned
                }
                return jsonObjectNew;
            }

            public JSONObject setAudioOutputNew(){
                JSONObject jsonObjectNew = null;
                try {
                    jsonObjectNew = new JSONObject();
                    jsonObjectNew.put("request", "input");
                    jsonObjectNew.put("request-id", "14");
                    jsonObjectNew.put("param-channel-id", "15985");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("videoResolution", "540");
                    jsonObject.put("videoName", "VID_20190213_190325_596");
                    jsonObject.put("videoFormat", "mp4");
                    jsonObject.put("framerate", "25");
                    jsonObject.put("u", replaceThings("http://192.168.2.21:10055/video.mp4"));
                    jsonObject.put("h", replaceThings("http://192.168.2.21:10066"));
                    jsonObject.put("t", "v");
                    jsonObjectNew.put("param-params", jsonObject.toString());
                } catch (Exception e){
                    // the partly built object is returned
                }
                return jsonObjectNew;
            }

            public JSONObject setAudioOutputSas(){
                JSONObject jsonObjectNew = null;
                try {
                    jsonObjectNew = new JSONObject();
                    jsonObjectNew.put("request", "set-audio-output");
                    jsonObjectNew.put("param-audio-output", "mobile-sas");
                    jsonObjectNew.put("param-sas-max-version", "45");
                    jsonObjectNew.put("param-sas-ip-address", receiverIP);
                    jsonObjectNew.put("param-sas-port", "6970");
                    jsonObjectNew.put("param-sas-min-version", "43");
                    jsonObjectNew.put("request-id", "10");
                    jsonObjectNew.put("param-guid", "0DDCA536-90B7-4306-AFEB-7AF83E60ECA5");
                } catch (Exception e){
                    // the partly built object is returned
                }
                return jsonObjectNew;
            }

            // Length and non-hex characters such as '-' are kept in place.
            private String rotateHexString(String input, int rotate) {
                StringBuilder rotated = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    rotated.append(rotateHexDigit(input.charAt(i), rotate));
                }
                return rotated.toString();
            }

            // Inverts an upper-case hex digit and shifts it by rotate; other characters pass through
            private char rotateHexDigit(char input, int rotate) {
                int x = (input >= '0' && input <= '9')
                        ? input - '0'
                        : (input >= 'A' && input <= 'F')
                        ? input - 'A' + 10
                        : -1;
                if (x < 0) return input;
                x = 15 - x;
                // The & 0xF keeps x in 0..15. With rotate 9, 'A' (10) becomes 5 and then 14, 'E'.
                // '3' becomes 12 and then 21 & 0xF = 5, '5'. Lower-case letters pass through
                // unchanged.
                x = (x + rotate) & 0xF;
                return (x < 10) ? ((char) ('0' + x)) : ((char) ('A' + (x - 10)));
            }
        };
    }

    public String replaceThings(String m) {
        return m.replaceAll(":", "%3A")
                .replaceAll("/", "%2F")
                .replaceAll(" ", "%2520")
                .replaceAll("\\(", "%28")
                .replaceAll("\\)", "%29")
                .replaceAll("&", "%26")
                .replaceAll(",", "%2C")
                .replaceAll("!", "%21")
                .replaceAll("\\+", "%2B")
                .replaceAll("\u00d7", "%C3%97")
                .replaceAll("\u00f7", "%C3%B7")
                .replaceAll("=", "%3D")
                .replaceAll("@", "%40")
                .replaceAll("\\$", "%24")
                .replaceAll("\\^", "%5E")
                .replaceAll("'", "%27")
                .replaceAll("`", "%60")
                .replaceAll("~", "%7E")
                .replaceAll("\\{", "%7B")
                .replaceAll("\\}", "%7D")
                .replaceAll("\\[", "%5B")
                .replaceAll("\\]", "%5D");
    }

    public final synchronized void open() {
        if (!isOpen()) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
            builder.pingInterval(PING_TIMEOUT, TimeUnit.SECONDS);
            OkHttpClient client = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("ws://" + host + ":" + port + uri);
            requestBuilder.addHeader(SEC_WEB_SOCKET_ORIGIN, WS_ORIGIN);
            requestBuilder.addHeader(SEC_WEB_SOCKET_PROTOCOL, protocol);
            socket = client.newWebSocket(requestBuilder.build(), listener);
        }
    }

    /**
     * socket is cleared right after the close starts, so isOpen turns false at once. onClosed can
     * still report the final code through the callback.
     */
    public final synchronized void close(int code) {
        if (isOpen()) {
            socket.close(code, null);
            socket = null;
        }
    }
    /**
     * Text is dropped without notice when no socket is held.
     */
    public final void send(String text) {
        if (isOpen()) socket.send(text);
    }
    public final synchronized boolean isOpen() {
        return socket != null;
    }

    public void setCallback(Socket.Events e) {
        this.callback = e;
    }

    public interface Events {
        void onConnected();

        void onText(String text);

        void onClose(int code);
    }
}
