// Stand-in for two roles under one name: Firebase Crashlytics' user metadata (primary and secondary
// key maps) and Google's event transport's context builder.
package support;

import encoding.Priority;
import transport.TransportContext;

public class MetadataBuilder {
    public Object primary;
    public Object secondary;
    public String backendName;
    public Priority priority;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    /**
     * Drops priority, which the transport library's built context keeps.
     */
    public TransportContext build() {
        return new TransportContext(this.backendName, this.secondary);
    }
}
