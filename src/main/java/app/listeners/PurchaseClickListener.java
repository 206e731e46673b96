/*
 * Click handler for ADManagerActivity whose action value picks the behaviour: 0 closes the
 * activity, and any other value sends a details request for the single inapp product
 * remove_all_ads_roku_remote_2.
 */
package app.listeners;

import android.view.View;

import app.helpers.AppHelper;
import app.remote.AppStore;

import b1.m_2;

import com.fenraren.tvremoteroku.activities.ADManagerActivity;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseClickListener
        implements View.OnClickListener {
    public final int action;
    public final ADManagerActivity activity;

    public PurchaseClickListener(final ADManagerActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;

            default:
                // Query the ProductDetails.
                final List<String> productIds = new ArrayList<>();
                productIds.add("remove_all_ads_roku_remote_2");

                final T2.c_2 productBuilder = new T2.c_2();
                productBuilder.a = "remove_all_ads_roku_remote_2";
                productBuilder.b = "inapp";
                final m_2 product = productBuilder.a();
                final ArrayList<m_2> products = new ArrayList<>();
                products.add(product);

                final AppHelper appUtilities = new AppHelper(15, false);
                appUtilities.setProducts(products);
                final AppStore billingManager = new AppStore(appUtilities);
                // Unlike the setup path, the details go to BillingFlowLauncher, whose a() starts
                // the purchase for the first product returned. If the query answers with a
                // non-zero code or an empty list, the click has no visible effect.
                this.activity.billingClient.c(billingManager, new BillingFlowLauncher(this.activity));
                break;
        }
    }
}
