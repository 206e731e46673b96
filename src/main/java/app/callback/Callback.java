package app.callback;

/**
 * Declares no method of its own; everything comes from kotlin.Function.
 */
public interface Callback extends kotlin.Function {
}
