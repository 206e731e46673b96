// Stand-in for Connect SDK's SSDP discovery: sends an M-SEARCH for each search target to UDP 1900 at
// the address of system property ssdp.address (default the SSDP multicast group), and for each new
// answer GETs its LOCATION description for friendlyName, modelName and modelNumber.
package com.connectsdk.discovery.provider;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class SSDPDiscoveryProvider {
    private static final int PORT = 1900;
    private static final long SEARCH_INTERVAL_MILLIS = 5000L;

    private final DiscoveryManager manager;
    private final List<String> searchTargets = new ArrayList<>();
    private DatagramSocket socket;

    public SSDPDiscoveryProvider(DiscoveryManager manager) {
        this.manager = manager;
    }

    public synchronized void addSearchTarget(String searchTarget) {
        if (!searchTargets.contains(searchTarget)) {
            searchTargets.add(searchTarget);
        }
    }

    public synchronized void start() {
        if (socket != null) {
            return;
        }
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(500);
        } catch (IOException e) {
            manager.onDiscoveryFailed(new ServiceCommandError("SSDP socket: " + e.getMessage()));
            return;
        }
        final DatagramSocket running = socket;
        Thread thread = new Thread(() -> search(running), "ssdp-discovery");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    // Sends the M-SEARCHes every few seconds and reads the answers until the socket is closed.
    private void search(DatagramSocket running) {
        Set<String> seen = new HashSet<>();
        byte[] buffer = new byte[4096];
        long nextSearch = 0;
        try {
            InetAddress address = InetAddress.getByName(System.getProperty("ssdp.address", "239.255.255.250"));
            while (!running.isClosed()) {
                if (System.currentTimeMillis() >= nextSearch) {
                    for (String target : targets()) {
                        byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address.getHostAddress() + ":" + PORT
                                + "\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\nST: " + target + "\r\n\r\n")
                                .getBytes(StandardCharsets.UTF_8);
                        running.send(new DatagramPacket(request, request.length, address, PORT));
                    }
                    nextSearch = System.currentTimeMillis() + SEARCH_INTERVAL_MILLIS;
                }
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    running.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                Map<String, String> headers = headers(new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8));
                String location = headers.get("location");
                String usn = headers.get("usn");
                String id = usn != null ? usn : location;
                if (location == null || !targets().contains(headers.get("st")) || !seen.add(id)) {
                    continue;
                }
                ConnectableDevice device = describe(id, packet.getAddress().getHostAddress(), location);
                if (device != null) {
                    manager.onDeviceFound(device);
                } else {
                    seen.remove(id);
                }
            }
        } catch (IOException e) {
            if (!running.isClosed()) {
                manager.onDiscoveryFailed(new ServiceCommandError("SSDP search: " + e.getMessage()));
            }
        }
    }

    private synchronized List<String> targets() {
        return new ArrayList<>(searchTargets);
    }

    // The headers of an SSDP answer ("HTTP/1.1 200 OK" and "Name: value" lines), names in lower case.
    private static Map<String, String> headers(String answer) {
        Map<String, String> headers = new HashMap<>();
        String[] lines = answer.split("\r?\n");
        // Only search answers are read, so NOTIFY announcements are skipped and no TV is ever
        // removed, while Connect SDK's provider also reads them to add and drop devices.
        if (!lines[0].startsWith("HTTP/1.1 200")) {
            return headers;
        }
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    // GETs the device description at location; null when it cannot be had.
    public static ConnectableDevice describe(String id, String ipAddress, String location) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream body = connection.getInputStream()) {
                Document description = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(body);
                return new ConnectableDevice(id, ipAddress, location, text(description, "friendlyName"),
                        text(description, "modelName"), text(description, "modelNumber"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(Document description, String tag) {
        NodeList nodes = description.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : "";
    }
}
