/*
 * Function type that takes two arguments and returns a result, usable as a Kotlin function value.
 */
package app.callback;

public interface BiConsumer extends kotlin.Function {
    Object invoke(Object arg1, Object arg2);
}
