// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package encoding;

public final class TransportEvent {
    public final Object payload;
    public final Priority priority;

    public TransportEvent(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
