// Stand-in for Connect SDK: a kind of TV service, found by the SSDP search target its class names.
package com.connectsdk.service;

public class DeviceService {

    public enum PairingType {
        FIRST_SCREEN, PIN_CODE, MIXED
    }

    // The SSDP search target of a service class, from its static SEARCH_TARGET field.
    public static String searchTargetOf(Class<? extends DeviceService> serviceClass) {
        try {
            return (String) serviceClass.getField("SEARCH_TARGET").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(serviceClass.getName() + " names no SSDP search target", e);
        }
    }

    // Sends the code that the TV shows to pair with it; no service here asks for one.
    public void sendPairingKey(String pairingKey) {
    }
}
