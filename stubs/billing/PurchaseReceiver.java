// Stand-in for Play Billing's purchases-updated receiver: the listener it hands updates to.
package billing;

import java.util.List;

public class PurchaseReceiver {
    public interface Listener {
        void onUpdate(BillingOutcome result, List purchases);
    }

    public Listener listener;
}
