// Stand-in for Firebase components (not served): only the members that ComponentContainer's library roles use.
package app.lazy;

import events.EventPublisher;

public final class RestrictedPublisher implements EventPublisher {
}
