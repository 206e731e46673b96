// Stand-in for Play Billing: the client's logger and broadcast manager.
package billing;

import android.support.v4.media.session.p_2;

public class BillingClient {
    public p_2 logger;
    public p_2 broadcastManager;
}
