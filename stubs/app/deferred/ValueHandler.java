// Stand-in for Firebase components: a handler told when a deferred value is available.
package app.deferred;

public interface ValueHandler {
    void handle(ValueProvider provider);
}
