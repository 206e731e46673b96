// Stand-in for Firebase components: a factory of a component's instance.
package app.factory;

public interface InstanceFactory {
    Object createInstance();
}
