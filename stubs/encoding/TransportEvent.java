// Stand-in for Google's event transport: an event (its payload and priority).
package encoding;

public final class TransportEvent {
    public Object payload;
    public Priority priority;
}
