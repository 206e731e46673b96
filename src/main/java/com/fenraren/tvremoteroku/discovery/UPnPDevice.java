/*
 * A plain data holder for a TV's discovery details. The two-argument constructor sets only the
 * host address and service id, and the full constructor chains to it before setting the other
 * fields. Only host address, friendly name and model name have getters, and friendly name is the
 * only field that can change after construction.
 */
package com.fenraren.tvremoteroku.discovery;

/**
 * A TV found on the network or typed in by the user. AppStore keeps the connected one as Gson
 * JSON, so every field is stored.
 */
public class UPnPDevice {
    /**
     * Gson reads and writes private fields by reflection, so these are stored without getters.
     */
    private String hostAddress;
    private String serviceId;
    private String ipAddress;
    private String serviceURI;
    private String locationXML;
    private String deviceType;
    private String st;
    private String usn;
    private String friendlyName;
    private String modelDescription;
    private String serialNumber;
    private String modelName;
    private String modelNumber;
    private String modelURL;
    private String manufacturer;
    private String manufacturerURL;
    /**
     * UDN and URLBase keep their upper-case names, which become the JSON keys under Gson's default
     * field naming.
     */
    private String UDN;
    private String URLBase;

    public UPnPDevice(String hostAddress, String serviceId) {
        this.hostAddress = hostAddress;
        this.serviceId = serviceId;
    }

    public UPnPDevice(String hostAddress, String serviceId, String ipAddress, String serviceURI,
            String locationXML, String deviceType, String st, String usn, String friendlyName,
            String modelDescription, String serialNumber, String modelName, String modelNumber,
            String modelURL, String manufacturer, String manufacturerURL, String UDN, String URLBase) {
        // Chaining keeps the setting of host address and service id in one place.
        this(hostAddress, serviceId);
        this.ipAddress = ipAddress;
        this.serviceURI = serviceURI;
        this.locationXML = locationXML;
        this.deviceType = deviceType;
        this.st = st;
        this.usn = usn;
        this.friendlyName = friendlyName;
        this.modelDescription = modelDescription;
        this.serialNumber = serialNumber;
        this.modelName = modelName;
        this.modelNumber = modelNumber;
        this.modelURL = modelURL;
        this.manufacturer = manufacturer;
        this.manufacturerURL = manufacturerURL;
        this.UDN = UDN;
        this.URLBase = URLBase;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getModelName() {
        return modelName;
    }
}
