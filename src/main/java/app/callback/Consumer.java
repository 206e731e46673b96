/*
 * Function type that takes one argument and returns a result, usable as a Kotlin function value.
 */
package app.callback;

public interface Consumer extends kotlin.Function {
    Object invoke(Object arg);
}
