// A stand-in for the TV that the app controls; a device is not rebuilt, so this plain server answers
// the app's own calls: HTTP and the ecp-session websocket on port 8060, SSDP on UDP 1900, the audio
// control port UDP 5150, and the media fetch a TV makes when the app casts. It logs what it receives.
package standin;

import fi.iki.elonen.NanoWSD;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

public class TvStandIn extends NanoWSD {
    public static final String FRIENDLY_NAME = "Stand-in TV";
    public static final String MODEL_NAME = "Stand-in";
    public static final String MODEL_NUMBER = "0001X";
    static final String SERIAL = "STANDIN0001";
    static final String APPS_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<apps>\n"
            + "<app id=\"2213\" type=\"appl\" version=\"4.1.0\">Movies</app>\n"
            + "<app id=\"837\" type=\"appl\" version=\"2.0.3\">Music</app>\n"
            + "<app id=\"1001\" type=\"appl\" version=\"1.2.0\">News</app>\n"
            + "<app id=\"tvinput.hdmi1\" type=\"tvin\" version=\"1.0.0\">HDMI 1</app>\n</apps>\n";

    final String host;
    private final List<String> log = new ArrayList<>();
    private final List<DatagramSocket> udp = new ArrayList<>();
    private final List<Thread> udpThreads = new ArrayList<>();
    private boolean echo;

    TvStandIn(String host) {
        super(host, 8060);
        this.host = host;
    }

    /** Binds host:8060 (HTTP and websocket), host:1900 (SSDP) and host:5150; null host = tv.host or 127.0.0.1. */
    public static TvStandIn start(String host) throws IOException {
        TvStandIn tv = new TvStandIn(host != null ? host : System.getProperty("tv.host", "127.0.0.1"));
        try {
            tv.start(0, true);
            tv.listen(1900);
            tv.listen(5150);
        } catch (IOException e) {
            tv.stop();
            throw e;
        }
        return tv;
    }

    public static void main(String[] args) throws Exception {
        TvStandIn tv = start(args.length > 0 ? args[0] : null);
        tv.echo = true;
        System.out.println(FRIENDLY_NAME + " on " + tv.host + ":8060, SSDP " + tv.host + ":1900; Ctrl-C stops it");
        Thread.currentThread().join();
    }

    /** Returns once the ports are free: a socket closed while its thread waits in receive() is freed when that thread ends. */
    @Override
    public void stop() {
        super.stop();
        synchronized (udp) {
            for (DatagramSocket socket : udp) socket.close();
        }
        for (Thread thread : udpThreads) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** Waits until a log line starts with prefix; false when millis pass first. */
    public synchronized boolean awaitLog(String prefix, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        for (int seen = 0; ; ) {
            for (; seen < log.size(); seen++) {
                if (log.get(seen).startsWith(prefix)) return true;
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            wait(left);
        }
    }

    synchronized void log(String line) {
        log.add(line);
        if (echo) System.out.println(line);
        notifyAll();
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new EcpSession(this, handshake);
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        String uri = session.getUri();
        String query = session.getQueryParameterString();
        log(session.getMethod() + " " + uri + (query == null ? "" : "?" + query));
        if (session.getMethod() == Method.POST) {
            try {
                session.parseBody(new HashMap<>());
            } catch (Exception ignored) {
            }
            if (!uri.matches("/(keypress|keydown|keyup|launch|input)/[^/]+")) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
            }
            if (uri.startsWith("/input/")) fetch(session.getParms().get("u"));
            return newFixedLengthResponse(Response.Status.OK, MIME_PLAINTEXT, "");
        }
        if (uri.equals("/")) return xml(description());
        if (uri.equals("/query/apps")) return xml(APPS_XML);
        if (uri.equals("/query/device-info")) return xml(deviceInfo());
        if (uri.startsWith("/query/icon/")) {
            byte[] png = icon(uri.substring("/query/icon/".length()));
            return newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(png), png.length);
        }
        // Other GET paths a TV serves, such as /query/active-app, answer 404 here.
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
    }

    private static Response xml(String text) {
        return newFixedLengthResponse(Response.Status.OK, "text/xml; charset=utf-8", text);
    }

    String description() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>\n<device>\n"
                + "<deviceType>urn:schemas-upnp-org:device:tv:1</deviceType>\n"
                + "<friendlyName>" + FRIENDLY_NAME + "</friendlyName>\n<manufacturer>Stand-in</manufacturer>\n"
                + "<modelName>" + MODEL_NAME + "</modelName>\n<modelNumber>" + MODEL_NUMBER + "</modelNumber>\n"
                + "<modelDescription>A stand-in TV</modelDescription>\n<serialNumber>" + SERIAL + "</serialNumber>\n"
                + "<UDN>uuid:" + SERIAL + "</UDN>\n</device>\n</root>\n";
    }

    /**
     * Only a few of a TV's device-info fields, all fixed, so the power mode always reads PowerOn.
     */
    String deviceInfo() {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n<udn>" + SERIAL + "</udn>\n"
                + "<serial-number>" + SERIAL + "</serial-number>\n<friendly-device-name>" + FRIENDLY_NAME
                + "</friendly-device-name>\n<model-name>" + MODEL_NAME + "</model-name>\n<model-number>" + MODEL_NUMBER
                + "</model-number>\n<network-type>wifi</network-type>\n<power-mode>PowerOn</power-mode>\n</device-info>\n";
    }

    /** A small one-colour PNG; the colour follows the app id. */
    static byte[] icon(String appId) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.getHSBColor((appId.hashCode() & 0xFF) / 255f, 0.6f, 0.8f));
        g.fillRect(0, 0, 32, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Fetches a cast URL from its start with a Range request, as a TV does, and logs "FETCH status bytes". */
    void fetch(String url) {
        if (url == null) return;
        new Thread(() -> {
            int status = -1;
            long bytes = 0;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
                c.setRequestProperty("Range", "bytes=0-");
                c.setConnectTimeout(5000);
                c.setReadTimeout(10000);
                status = c.getResponseCode();
                try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) bytes += n;
                }
            } catch (IOException ignored) {
            }
            log("FETCH " + status + " " + bytes);
        }, "standin-fetch").start();
    }

    /** UDP 1900 answers an M-SEARCH for the TV's search target; UDP 5150 takes the audio control datagrams. */
    private void listen(int port) throws IOException {
        // The socket is bound to host alone and joins no multicast group, so only an M-SEARCH sent
        // straight to host:1900 reaches it, where a TV on a LAN also hears the multicast search.
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(host, port));
        synchronized (udp) {
            udp.add(socket);
        }
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                while (!socket.isClosed()) {
                    packet.setLength(buffer.length);
                    socket.receive(packet);
                    if (port == 5150) {
                        log("UDP5150 " + packet.getLength() + " bytes");
                        continue;
                    }
                    String text = new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8);
                    if (!text.startsWith("M-SEARCH")) continue;
                    log("SSDP M-SEARCH");
                    String lower = text.toLowerCase();
                    if (!lower.contains("roku:ecp") && !lower.contains("ssdp:all")) continue;
                    byte[] reply = ("HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\nEXT:\r\n"
                            + "USN: uuid:roku:ecp:" + SERIAL + "\r\nLOCATION: http://" + host + ":8060/\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            } catch (IOException ignored) {
            }
        }, "standin-udp" + port);
        thread.setDaemon(true);
        udpThreads.add(thread);
        thread.start();
    }
}
