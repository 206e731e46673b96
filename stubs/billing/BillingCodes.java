// Stand-in for Play Billing's result constants under a second name (as b1.o_2).
package billing;

import b1.o_2;

public final class BillingCodes {
    public static final BillingOutcome TIMED_OUT = new BillingOutcome(o_2.k.a, o_2.k.b);
}
