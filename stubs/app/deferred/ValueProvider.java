// Stand-in for Firebase components: a provider of a value.
package app.deferred;

public interface ValueProvider {
    Object get();
}
