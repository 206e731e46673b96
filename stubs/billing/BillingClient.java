// Stand-in for Play Billing internals: the client state that timed-out requests report through.
package billing;

import android.support.v4.media.session.p_2;

public class BillingClient {
    public p_2 logger;
    public BroadcastManager broadcastManager;

    // Holds (j) the receiver of purchase updates.
    public static class BroadcastManager {
        public PurchaseReceiver j;
    }
}
