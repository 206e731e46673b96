// Stand-in for Firebase components' internals: the factory of a component, given its container.
package app.lazy;

import app.database.dao.ComponentContainer;

public interface InstanceFactory {
    Object create(ComponentContainer container);
}
