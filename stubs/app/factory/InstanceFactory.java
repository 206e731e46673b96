// Stand-in for Firebase components' internals: a factory of a component's instance.
package app.factory;

public interface InstanceFactory {
    Object createInstance();
}
