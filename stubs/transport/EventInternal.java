// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package transport;

import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Integer code;
    public final Map metadata;

    public EventInternal(String transportName, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Integer code, Map metadata) {
        this.transportName = transportName;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.code = code;
        this.metadata = metadata;
    }
}
