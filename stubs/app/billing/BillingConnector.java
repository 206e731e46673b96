// Stand-in for Play Billing: the connection to the billing service, which hands the
// outcome of its set-up to the client's state listener.
package app.billing;

import b1.c_2;

public class BillingConnector {
    public final Object lock = new Object();
    public final BillingClient client;
    private final c_2 listener;

    public BillingConnector(BillingClient client, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    public void deliver(BillingStatus status) {
        listener.b(status);
    }
}
