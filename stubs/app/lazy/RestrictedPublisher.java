// Stand-in for Firebase components: the event publisher a component may use.
package app.lazy;

import events.EventPublisher;

public final class RestrictedPublisher implements EventPublisher {
}
