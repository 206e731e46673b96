// Stand-in for Google's event transport: the builder of an event record (the record keeps nothing,
// as no event is sent here).
package persistence;

import java.util.Map;

import transport.EncodedPayload;
import transport.EventInternal;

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
        return new EventInternal();
    }
}
