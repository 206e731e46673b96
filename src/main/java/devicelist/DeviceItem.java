/*
 * A mutable list entry whose equality and hash use only the name and address, ignoring the device
 * object.
 */
package devicelist;

import com.connectsdk.device.ConnectableDevice;

import java.util.Objects;

/**
 * One TV in the device picker's list. Two items are equal when name and address match, so a TV
 * that discovery reports again is not listed twice.
 */
public class DeviceItem {
    public String friendlyName;
    public String ipAddress;
    public ConnectableDevice device;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DeviceItem)) {
            return false;
        }
        DeviceItem item = (DeviceItem) other;
        // Objects.equals treats two null names or two null addresses as equal.
        return Objects.equals(friendlyName, item.friendlyName) && Objects.equals(ipAddress, item.ipAddress);
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, so equal items land in the same bucket of
        // hashed collections.
        return Objects.hash(friendlyName, ipAddress);
    }
}
