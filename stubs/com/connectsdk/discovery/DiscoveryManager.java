// Stand-in for Connect SDK: finds TVs over SSDP (see SSDPDiscoveryProvider) and tells its listeners,
// on the main looper, of each TV found.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryManager {
    private static DiscoveryManager instance;

    public enum PairingLevel {
        OFF
    }

    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final SSDPDiscoveryProvider ssdp;

    private DiscoveryManager() {
        this.ssdp = new SSDPDiscoveryProvider(this);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
    }

    /**
     * This stub throws IllegalStateException when init was not called, while Connect SDK throws an
     * Error.
     */
    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DiscoveryManager.init was not called");
        }
        return instance;
    }

    // Searches for the service's TVs with the given discovery.
    public void registerDeviceService(Class<? extends DeviceService> serviceClass,
            Class<? extends SSDPDiscoveryProvider> discoveryClass) {
        // discoveryClass is ignored, and the one SSDP search serves every service; Connect SDK
        // makes a provider of the given class.
        ssdp.addSearchTarget(DeviceService.searchTargetOf(serviceClass));
    }

    // No TV asks for pairing here.
    public void setPairingLevel(PairingLevel pairingLevel) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    // A new search ends the last one and forgets its TVs, so each is announced again.
    public void start() {
        ssdp.stop();
        synchronized (devices) {
            devices.clear();
        }
        ssdp.start();
    }

    public void stop() {
        ssdp.stop();
    }

    public ConnectableDevice getDeviceById(String id) {
        synchronized (devices) {
            return devices.get(id);
        }
    }

    // Called by the discovery for each TV that answered and described itself.
    public void onDeviceFound(ConnectableDevice device) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (devices) {
                devices.put(device.getId(), device);
            }
            for (DiscoveryManagerListener listener : listenersCopy()) {
                listener.onDeviceAdded(this, device);
            }
        });
    }

    public void onDiscoveryFailed(ServiceCommandError error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DiscoveryManagerListener listener : listenersCopy()) {
                listener.onDiscoveryFailed(this, error);
            }
        });
    }

    private List<DiscoveryManagerListener> listenersCopy() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }
}
