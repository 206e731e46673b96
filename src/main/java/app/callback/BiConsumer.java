package app.callback;

/**
 * Callback that takes two arguments and, despite its name, returns an Object.
 */
public interface BiConsumer extends t4.a_2 {
    Object invoke(Object arg1, Object arg2);
}
