// Stand-in for Play Billing's product-details listener.
package billing;

import java.util.List;

public interface DetailsResponseListener {
    void onDetailsResponse(BillingOutcome result, List details);
}
