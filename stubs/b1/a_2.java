// Stand-in for Play Billing: the listener of an acknowledge.
package b1;

public interface a_2 {
    void a(f_2 result);
}
