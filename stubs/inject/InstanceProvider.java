// Stand-in for Firebase components: a provider of a dependency's instance.
package inject;

public interface InstanceProvider {
    Object get();
}
