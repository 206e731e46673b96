package app.callback;

/**
 * Callback that takes no arguments and returns an Object.
 */
public interface Producer extends t4.a_2 {
    Object invoke();
}
