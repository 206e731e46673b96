/*
 * A callback with one method that receives a single untyped result.
 */
package callback;

public interface ResultCallback {
    void deliver(Object result);
}
