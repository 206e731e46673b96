/*
 * One-method interface handed a Runnable; implementations decide when and where it runs.
 */
package W1;

public interface j_2 {
    void A(Runnable task);
}
