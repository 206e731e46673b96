// Stand-in for Firebase components (not served): only the members that ComponentContainer's library roles use.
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
