// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package transport;

import encoding.Priority;
import support.MetadataBuilder;

public final class TransportContext {
    public final String backendName;
    public final Object extras;
    public final Priority priority;

    public TransportContext(String backendName, Object extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static MetadataBuilder builder() {
        return new MetadataBuilder();
    }
}
