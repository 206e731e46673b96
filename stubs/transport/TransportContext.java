// Stand-in for Google's event transport: where events go (a backend name and its extras).
package transport;

import support.MetadataBuilder;

public final class TransportContext {
    public final String backendName;
    public final Object extras;

    public TransportContext(String backendName, Object extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static MetadataBuilder builder() {
        return new MetadataBuilder();
    }
}
