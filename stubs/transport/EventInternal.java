// Stand-in for Google's event transport: an event record ready to send (it keeps nothing: no event is sent here).
package transport;

public final class EventInternal {
}
