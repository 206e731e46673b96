// Stand-in for Play Billing: the two ends of the billing support probe.
package app.billing;

public final class BillingResults {
    public static final BillingStatus SUCCESS = new BillingStatus(0, "");
    public static final BillingStatus FAILURE = new BillingStatus(3, "Billing is not supported on this device.");

    private BillingResults() {
    }
}
