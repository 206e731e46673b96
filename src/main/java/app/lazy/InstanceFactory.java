// Stand-in for Firebase components' internals (here beside ComponentContainer, which it names): the factory of a component, given its container.
package app.lazy;

import app.database.dao.ComponentContainer;

public interface InstanceFactory {
    /**
     * Receives the container and returns the built instance as an untyped Object that callers must
     * cast.
     */
    Object create(ComponentContainer container);
}
