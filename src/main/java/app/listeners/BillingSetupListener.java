/*
 * Drives billing setup for ADManagerActivity. When the connection finishes with code 0, it resets
 * the retry counter, sends a request for the one in-app product through billingClient.c, and, if
 * billingClient.b() is true, passes an inapp parameter object with a BillingFlowLauncher to
 * billingClient.d. The product-details answer returns to a new instance of this class, which picks
 * the button text and posts it in an ActionRunnable to the main looper. A disconnect re-runs
 * initBillingClient until pendingPurchases reaches 3.
 */
package app.listeners;

import textfield.ActionRunnable;
import format.MessageFormat;
import app.helpers.AppHelper;
import app.remote.AppStore;

import O4.q_2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import b1.f_2;
import b1.i_2;
import b1.j_2;
import b1.m_2;

import com.fenraren.tvremoteroku.activities.ADManagerActivity;

import java.util.ArrayList;
import java.util.List;

public final class BillingSetupListener
        implements b1.c_2, j_2 {
    public final ADManagerActivity activity;

    public BillingSetupListener(final ADManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final f_2 billingResult, final ArrayList productDetailsList) {
        if (billingResult.a == 0 && !productDetailsList.isEmpty()) {
            String message;
            // Premium users get AD-FREE Experience. Otherwise the text is Remove Ads, or, when
            // productDetails.a() exists, a phrase joined through MessageFormat.concat from its a
            // string and, when b is non-empty, b in parentheses.
            if (!AppStore.getInstance(this.activity).isPremiumEnabled()) {
                final i_2 productDetails = (i_2) productDetailsList.get(0);

                if (productDetails.a() != null) {
                    final String offerToken = productDetails.a().a;
                    final String offerTags = productDetails.a().b;
                    message = MessageFormat.concat("Remove Ads for life",
                            !TextUtils.isEmpty(offerTags)
                                    ? MessageFormat.concat(" for ", offerToken, " (", offerTags, ")")
                                    : MessageFormat.concat(" for ", offerToken, ""));
                } else {
                    message = "Remove Ads";
                }
            } else {
                message = "AD-FREE Experience";
            }
            // The text goes to ActionRunnable together with this listener and the value 8.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, message, 8));
        }
    }

    @Override
    public final void b(final f_2 billingResult) {
        Log.d("BillingInfo", "connectToGooglePlayBilling - onBillingSetupFinished");
        if (billingResult.a == 0) {
            Log.d("BillingInfo", "connectToGooglePlayBilling - onBillingSetupFinished --> BillingResponseCode.OK");
            // The BillingClient is ready. You can query purchases here.
            this.activity.pendingPurchases = 0;
            // Query the ProductDetails.
            final List<String> productIds = new ArrayList<>();
            AppStore.getInstance(this.activity);
            productIds.add("remove_all_ads_roku_remote_2");

            // The request names the single inapp product remove_all_ads_roku_remote_2, wrapped in
            // AppHelper and then AppStore before being sent.
            final T2.c_2 productBuilder = new T2.c_2();
            AppStore.getInstance(this.activity);
            productBuilder.a = "remove_all_ads_roku_remote_2";
            productBuilder.b = "inapp";
            final m_2 product = productBuilder.a();
            final ArrayList<m_2> products = new ArrayList<>();
            products.add(product);

            final AppHelper appUtilities = new AppHelper(15, false);
            appUtilities.setProducts(products);
            final AppStore billingManager = new AppStore(appUtilities);

            // A fresh BillingSetupListener receives the details, so the label is built in that
            // instance's a(), not this one.
            this.activity.billingClient.c(billingManager, new BillingSetupListener(this.activity));
            // The second request is sent only if billingClient.b() is true at this moment;
            // otherwise nothing more happens until another setup.
            if (this.activity.billingClient.b()) {
                final q_2 params = new q_2(3);
                params.b = "inapp";
                final D0.a_2 paramsObj = new D0.a_2(params);
                this.activity.billingClient.d(paramsObj, new BillingFlowLauncher(this.activity));
            }
        }
    }

    @Override
    public final void c() {
        Log.d("BillingInfo", "connectToGooglePlayBilling - onBillingServiceDisconnected");
        // Retry the connection up to three times.
        if (this.activity.pendingPurchases < 3) {
            final int pendingPurchases = this.activity.pendingPurchases + 1;
            this.activity.pendingPurchases = pendingPurchases;
            this.activity.initBillingClient();
        }
    }
}
