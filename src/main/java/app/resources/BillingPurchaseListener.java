/*
 * Drives billing setup for MainActivity. When the billing connection finishes with code 0, b
 * resets the retry counter and asks for details of the single remove-ads product. If the client
 * reports ready, b also queries existing in-app purchases through BillingCallbacks. Product
 * details come back to a, which builds the menu label and posts it to the UI thread. When the
 * connection drops, c builds a new billing client and reconnects, at most three times between
 * successful setups.
 */
package app.resources;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import textfield.ActionRunnable;

import b1.f_2;

import com.fenraren.tvremoteroku.MainActivity;

import format.MessageFormat;
import app.helpers.AppHelper;
import app.remote.AppStore;

import java.util.ArrayList;

// Billing client setup and product details listener for MainActivity
public final class BillingPurchaseListener implements b1.j_2, b1.c_2 {
    public final MainActivity activity;

    public BillingPurchaseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2 result, ArrayList productDetails) {
        // A failed query or an empty product list leaves the label as it was.
        if (result.a == 0 && !productDetails.isEmpty()) {
            String label;
            if (!AppStore.getInstance(this.activity).isPremiumEnabled()) {
                b1.i_2 product = (b1.i_2) productDetails.get(0);
                if (product.a() != null) {
                    String title = product.a().a;
                    String priceDesc = product.a().b;
                    // The price part appears, in parentheses after the title, only when the price
                    // text is non-empty.
                    String priceStr = TextUtils.isEmpty(priceDesc)
                            ? MessageFormat.concat(" - ", title, "")
                            : MessageFormat.concat(" - ", title, " (", priceDesc, ")");
                    label = MessageFormat.concat("Remove Ads ", priceStr);
                } else {
                    // Without details from a(), the bare label is used.
                    label = "Remove Ads";
                }
            } else {
                // Premium users see the ad-free title whatever the product data says.
                label = "AD-FREE Experience";
            }
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, label, 7));
        }
    }

    @Override
    public void b(f_2 result) {
        if (result.a == 0) {
            MainActivity activity = this.activity;
            // A successful connection restores the full retry budget that c counts down.
            activity.retryCount = 0;

            ArrayList<String> productIds = new ArrayList<>();
            productIds.add("remove_all_ads_roku_remote_2");

            ArrayList products = new ArrayList();
            T2.c_2 builder = new T2.c_2();
            AppStore.getInstance(activity);
            builder.a = "remove_all_ads_roku_remote_2";
            // The product is queried as a one-time in-app product, not as a subscription.
            builder.b = "inapp";
            products.add(builder.a());

            AppHelper helper = new AppHelper(15, false);
            helper.setProducts(products);
            AppStore store = new AppStore(helper);

            activity.billingClient.c(store, new BillingPurchaseListener(activity));

            // Purchases are queried only when the client reports ready; otherwise this step waits
            // until the next successful setup.
            if (activity.billingClient.b()) {
                O4.q_2 queryBuilder = new O4.q_2(3);
                queryBuilder.b = "inapp";
                D0.a_2 queryParams = new D0.a_2(queryBuilder);
                activity.billingClient.d(queryParams, new BillingCallbacks(activity));
            }
        }
    }

    @Override
    public void c() {
        MainActivity activity = this.activity;
        int attempts = activity.retryCount;
        // With retryCount at 0, 1 or 2 a new client is built and the count goes up. At 3 nothing
        // happens until b resets the count to 0.
        if (attempts < 3) {
            activity.retryCount = attempts + 1;
            BillingListener listener = new BillingListener(activity);
            // The old client is replaced, not reused, and the new one reconnects with a fresh
            // listener of this type.
            activity.billingClient = new b1.b_2(activity, listener);
            activity.billingClient.e(new BillingPurchaseListener(activity));
        }
    }

}
