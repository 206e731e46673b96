// Stand-in for Firebase components: a provider of a dependency's instance (none is asked for one here).
package inject;

public interface InstanceProvider {
}
