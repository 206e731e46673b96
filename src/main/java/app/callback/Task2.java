package app.callback;

/**
 * Declares no method of its own; everything comes from kotlin.Function.
 */
public interface Task2 extends kotlin.Function {
}
