// Stand-in for Firebase components: what hands a component its dependencies.
package app.lazy;

import inject.InstanceProvider;

import java.util.Set;

public interface DependencyContainer {
    Object get(Class cls);

    Object get(DependencyKey key);

    DeferredProvider getDeferred(DependencyKey key);

    InstanceProvider getProvider(Class cls);

    InstanceProvider getProvider(DependencyKey key);

    Set getSet(DependencyKey key);
}
