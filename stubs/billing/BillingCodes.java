// Stand-in for Play Billing internals: the result of a request that timed out.
package billing;

public final class BillingCodes {
    public static final BillingOutcome TIMED_OUT = new BillingOutcome(-3, "Timeout communicating with service.");

    private BillingCodes() {
    }
}
