// Stand-in for Play Billing's purchases-query listener.
package billing;

import java.util.List;

public interface PurchaseListResponder {
    void onPurchaseList(BillingOutcome result, List purchases);
}
