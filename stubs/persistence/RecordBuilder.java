// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package persistence;

import java.util.Map;

import transport.EncodedPayload;
import transport.EventInternal;

/** Builds one event record. */
public final class RecordBuilder {
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EncodedPayload encodedPayload;
    public Integer code;

    public RecordBuilder(boolean flag) {
    }

    public EventInternal build() {
        return new EventInternal(this.transportName, this.encodedPayload, this.eventMillis, this.uptimeMillis, this.code, this.metadata);
    }
}
