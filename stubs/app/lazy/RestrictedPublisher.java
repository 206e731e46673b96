// Stand-in for Firebase components: the event publisher a component may use.
package app.lazy;

import events.EventPublisher;

public final class RestrictedPublisher implements EventPublisher {
    // The container's publisher, which this one hands the component's events to.
    public final EventPublisher delegate;

    public RestrictedPublisher(EventPublisher delegate) {
        this.delegate = delegate;
    }
}
