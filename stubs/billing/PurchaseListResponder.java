// Stand-in for Play Billing internals: the listener of a purchases request.
package billing;

import java.util.List;

public interface PurchaseListResponder {
    void onPurchaseList(BillingOutcome result, List purchases);
}
