// Stand-in for Play Billing internals: the listener of a request that answers only a result.
package billing;

public interface ResponseListener {
    void onResponse(BillingOutcome result);
}
