// Stand-in for Play Billing internals: the receiver of purchase updates and the listener it tells.
package billing;

import java.util.List;

public class PurchaseReceiver {
    public Listener listener;

    public interface Listener {
        void onUpdate(BillingOutcome result, List purchases);
    }
}
