/*
 * Function type that takes no arguments and returns a result, usable as a Kotlin function value.
 */
package app.callback;

public interface Producer extends kotlin.Function {
    Object invoke();
}
