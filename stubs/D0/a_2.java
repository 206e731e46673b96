// Stand-in for Play Billing: the parameters of a purchases query (the product type).
package D0;

import O4.q_2;

public final class a_2 {
    public final String a;

    public a_2(q_2 builder) {
        this.a = builder.b;
    }
}
