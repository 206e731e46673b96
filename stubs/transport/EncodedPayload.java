// Stand-in for Google's event transport: an event's encoded payload (not kept: no event is sent here).
package transport;

import encoding.Encoding;

public final class EncodedPayload {

    public EncodedPayload(Encoding encoding, byte[] bytes) {
    }
}
