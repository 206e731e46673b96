package app.callback;

/**
 * Declares no method of its own; everything comes from t4.a_2.
 */
public interface Task2 extends t4.a_2 {
}
