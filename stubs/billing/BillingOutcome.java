// Stand-in for Play Billing internals: the result of a billing request.
package billing;

import b1.f_2;

public class BillingOutcome extends f_2 {

    public BillingOutcome(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
