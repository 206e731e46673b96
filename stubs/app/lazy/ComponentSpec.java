// Stand-in for Firebase components: a component (what it depends on and the events it publishes).
package app.lazy;

import java.util.Set;

public final class ComponentSpec {
    public Set<Dependency> dependencies;
    public Set publishedEvents;
}
