// Stand-in for Connect SDK: a TV found by discovery. connect() reports it ready once it describes
// itself again over HTTP.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.List;

public class ConnectableDevice {
    private final String id;
    private final String ipAddress;
    private final String location;
    private final String friendlyName;
    private final String modelName;
    private final String modelNumber;
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private volatile boolean connected;
    public volatile boolean isConnecting;

    public ConnectableDevice(String id, String ipAddress, String location, String friendlyName, String modelName,
            String modelNumber) {
        this.id = id;
        this.ipAddress = ipAddress;
        this.location = location;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.modelNumber = modelNumber;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    // A TV found over SSDP offers none of the casting capabilities that the checks ask about.
    public List<String> getCapabilities() {
        return new ArrayList<>();
    }

    public void addListener(ConnectableDeviceListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Ignored here; Connect SDK passes the pairing type on to each of the device's services.
     */
    public void setPairingType(DeviceService.PairingType pairingType) {
    }

    /**
     * Always true here; Connect SDK asks the device's services whether any of them can connect.
     */
    public boolean isConnectable() {
        return true;
    }

    public boolean isConnected() {
        return connected;
    }

    // Asks the TV for its description; listeners hear onDeviceReady or onConnectionFailed on the main looper.
    public void connect() {
        // Connect SDK connects each of the device's services; here the description is only fetched
        // again, and no connection stays open.
        if (isConnecting) {
            return;
        }
        isConnecting = true;
        Thread worker = new Thread(() -> {
            boolean answered = SSDPDiscoveryProvider.describe(id, ipAddress, location) != null;
            new Handler(Looper.getMainLooper()).post(() -> {
                connected = answered;
                isConnecting = false;
                for (ConnectableDeviceListener listener : listenersCopy()) {
                    if (answered) {
                        listener.onDeviceReady(this);
                    } else {
                        listener.onConnectionFailed(this, new ServiceCommandError("The TV did not answer at " + location));
                    }
                }
            });
        }, "connect-" + ipAddress);
        worker.setDaemon(true);
        worker.start();
    }

    private List<ConnectableDeviceListener> listenersCopy() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }
}
