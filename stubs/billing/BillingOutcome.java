// Stand-in for Play Billing's result type under a second name: a b1.f_2 with its code and message.
package billing;

import b1.f_2;

public final class BillingOutcome extends f_2 {
    public BillingOutcome(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
