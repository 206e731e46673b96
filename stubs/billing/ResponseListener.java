// Stand-in for Play Billing's acknowledge listener.
package billing;

public interface ResponseListener {
    void onResponse(BillingOutcome result);
}
