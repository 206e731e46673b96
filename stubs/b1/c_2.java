// Stand-in for Play Billing: the listener of the client's connection (b: set up, c: disconnected).
package b1;

public interface c_2 {
    void b(f_2 result);

    void c();
}
