// Stand-in for Google's event transport: where events are sent (no address here, nothing is sent).
package cct;

public final class Destination {
    public final String endPoint;

    /**
     * apiKey is dropped here, while CCTDestination keeps it.
     */
    public Destination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
    }
}
