// Stand-in for Play Billing: the result of the billing support probe.
package app.billing;

import b1.f_2;

public class BillingStatus extends f_2 {

    public BillingStatus(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
