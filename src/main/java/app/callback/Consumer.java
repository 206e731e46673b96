package app.callback;

/**
 * Callback that takes one argument and, despite its name, returns an Object.
 */
public interface Consumer extends t4.a_2 {
    Object invoke(Object arg);
}
