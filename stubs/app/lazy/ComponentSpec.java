// Stand-in for Firebase components (not served): only the members that ComponentContainer's library roles use.
package app.lazy;

import java.util.Set;

/** A component: what it depends on and the events it publishes. */
public final class ComponentSpec {
    public final Set<Dependency> dependencies;
    public final Set publishedEvents;

    public ComponentSpec(Set<Dependency> dependencies, Set publishedEvents) {
        this.dependencies = dependencies;
        this.publishedEvents = publishedEvents;
    }
}
