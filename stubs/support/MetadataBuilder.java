// Stand-in for Firebase Crashlytics / Google datatransport (not served): only the members that ComponentContainer's library roles use.
package support;

import encoding.Priority;
import transport.TransportContext;

/** Two roles: the user metadata (primary and secondary key maps) and a transport context builder. */
public class MetadataBuilder {
    public Object primary;
    public Object secondary;
    public String backendName;
    public Priority priority;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public TransportContext build() {
        return new TransportContext(this.backendName, this.secondary, this.priority);
    }
}
