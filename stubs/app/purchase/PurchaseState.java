// Stand-in for Play Billing internals: the products of a product details query.
package app.purchase;

import com.google.android.gms.internal.play_billing.zzu;

public class PurchaseState {
    public zzu products;
}
