// Stand-in for Play Billing internals: the listener of a product details request.
package billing;

import java.util.List;

public interface DetailsResponseListener {
    void onDetailsResponse(BillingOutcome result, List productDetails);
}
