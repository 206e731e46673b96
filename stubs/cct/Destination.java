// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package cct;

public final class Destination {
    public final String endPoint;
    public final String apiKey;

    public Destination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
        this.apiKey = apiKey;
    }
}
