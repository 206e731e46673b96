// Stand-in for Play Billing: parameters holding one string, b (kind 2: the purchase token to
// acknowledge; kind 3: the product type whose purchases are queried).
package O4;

public final class q_2 {
    public String b;

    public q_2(int kind) {
    }
}
