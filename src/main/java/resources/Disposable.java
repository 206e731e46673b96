/*
 * A single-method contract for ending a resource.
 */
package resources;

/**
 * What a DisposableBag holds: something that can be ended.
 */
public interface Disposable {
    void dispose();
}
