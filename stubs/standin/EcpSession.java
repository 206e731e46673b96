// Part of the TV stand-in (see TvStandIn): one ecp-session websocket. It sends the authenticate
// challenge, takes any answer, and replies to each request the way the app's handlers read replies.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

final class EcpSession extends NanoWSD.WebSocket {
    private final TvStandIn tv;
    private boolean authenticated;
    private AudioStream audio;

    EcpSession(TvStandIn tv, NanoHTTPD.IHTTPSession handshake) {
        super(handshake);
        this.tv = tv;
    }

    @Override
    protected void onOpen() {
        byte[] challenge = new byte[16];
        new SecureRandom().nextBytes(challenge);
        JsonObject notify = new JsonObject();
        notify.addProperty("notify", "authenticate");
        notify.addProperty("param-challenge", Base64.getEncoder().encodeToString(challenge));
        send(notify);
    }

    @Override
    protected void onMessage(NanoWSD.WebSocketFrame frame) {
        String text = frame.getTextPayload();
        tv.log("WS " + text);
        JsonObject request;
        try {
            request = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String name = string(request, "request");
        JsonObject reply = new JsonObject();
        reply.addProperty("response", name);
        reply.addProperty("response-id", string(request, "request-id"));
        reply.addProperty("status", "200");
        reply.addProperty("status-msg", "OK");
        if (name.equals("authenticate")) {
            authenticated = true;
        } else if (!authenticated) {
            reply.addProperty("status", "401");
            reply.addProperty("status-msg", "Unauthorized");
        } else if (name.equals("query-apps")) {
            // A fixed list of apps, whatever is installed.
            content(reply, "text/xml", TvStandIn.APPS_XML.getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("query-icon")) {
            reply.addProperty("param-channel-id", string(request, "param-channel-id"));
            content(reply, "image/png", TvStandIn.icon(string(request, "param-channel-id")));
        } else if (name.equals("query-audio-device")) {
            content(reply, "text/xml", ("<audio-device><capabilities><output>datagram</output></capabilities>"
                    + "<destination>speaker</destination></audio-device>").getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("set-audio-output")) {
            if (audio != null) audio.stop();
            String[] devname = string(request, "param-devname").split(":");
            try {
                audio = new AudioStream(devname[0], Integer.parseInt(devname[1]));
            } catch (RuntimeException | IOException e) {
                reply.addProperty("status", "400");
                reply.addProperty("status-msg", "Bad Request");
            }
        } else if (name.equals("input")) {
            try {
                tv.fetch(string(JsonParser.parseString(string(request, "param-params")).getAsJsonObject(), "u"));
            } catch (RuntimeException ignored) {
            }
        } else if (!name.matches("key-press|key-down|key-up|launch")) {
            reply.addProperty("status", "400");
            reply.addProperty("status-msg", "Bad Request");
        }
        send(reply);
    }

    private static String string(JsonObject json, String key) {
        return json.has(key) ? json.get(key).getAsString() : "";
    }

    private static void content(JsonObject reply, String type, byte[] data) {
        reply.addProperty("content-type", type);
        reply.addProperty("content-data", Base64.getEncoder().encodeToString(data));
    }

    private void send(JsonObject json) {
        try {
            send(json.toString());
        } catch (IOException ignored) {
        }
    }

    @Override
    protected void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
        if (audio != null) audio.stop();
    }

    @Override
    protected void onPong(NanoWSD.WebSocketFrame pong) {
    }

    @Override
    protected void onException(IOException exception) {
    }
}
