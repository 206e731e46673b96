// Stand-in for Play Billing: the result of a billing call (response code and debug message).
package b1;

public class f_2 {
    public int a;
    public String b;

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
