// Stand-in for Play Billing's result constants.
package billing;

public final class BillingCodes {
    /** SERVICE_TIMEOUT. */
    public static final BillingOutcome TIMED_OUT = new BillingOutcome(-3);
}
