// Stand-in for Firebase components: a publisher of events.
package events;

public interface EventPublisher {
}
