// Stand-in for Play Billing's client: a store with nobody paying. Connecting succeeds, the catalogue
// holds the app's in-app product with a price, a purchase flow ends without a purchase, and only a
// test's own call (placeTestPurchase) puts a purchase in the store.
package b1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.p_2;

import app.remote.AppStore;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    // The store's record of what this user owns, shared by every client in the process.
    private static final List<JSONObject> OWNED = new ArrayList<>();

    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public final p_2 f = new p_2(0, false);
    // What the connected service supports: subscriptions, extra params, pending purchases, offer
    // tokens, package names, multi-item, product details, alternative billing.
    public boolean i, k, l, m, n, o, p, s;
    private final l_2 purchasesListener;
    private boolean ready;

    public b_2(Context context, l_2 purchasesListener) {
        this.e = context;
        this.purchasesListener = purchasesListener;
        this.l = true;
    }

    // Puts a purchase of the product in the store, as if the user had bought it elsewhere.
    public static void placeTestPurchase(String productId, boolean acknowledged) {
        placeTestPurchase(productId, acknowledged, 0);
    }

    // Puts a purchase in the store in the given state (0 purchased, 4 waiting for payment).
    public static void placeTestPurchase(String productId, boolean acknowledged, int purchaseState) {
        try {
            synchronized (OWNED) {
                OWNED.add(new JSONObject().put("productId", productId)
                        .put("purchaseToken", UUID.randomUUID().toString())
                        .put("purchaseState", purchaseState).put("purchaseTime", System.currentTimeMillis())
                        .put("acknowledged", acknowledged));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clearTestPurchases() {
        synchronized (OWNED) {
            OWNED.clear();
        }
    }

    // Acknowledges the purchase with the given token; only an owned purchase can be acknowledged.
    public void a(O4.q_2 params, a_2 listener) {
        f_2 result = o_2.j;
        if (ready) {
            result = o_2.result(8, "Item is not owned by the user.");
            synchronized (OWNED) {
                for (JSONObject purchase : OWNED) {
                    if (purchase.optString("purchaseToken").equals(params.b)) {
                        try {
                            purchase.put("acknowledged", true);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        result = o_2.a;
                    }
                }
            }
        }
        final f_2 answer = result;
        c.post(() -> listener.a(answer));
    }

    public boolean b() {
        return ready;
    }

    // Answers the details of the queried products that the catalogue holds; params.target is the product list.
    public void c(AppStore params, j_2 listener) {
        final ArrayList<i_2> details = new ArrayList<>();
        if (ready) {
            for (Object entry : (List) params.target) {
                m_2 product = (m_2) entry;
                try {
                    JSONObject json = catalogue(product.getId(), product.productType);
                    if (json != null) {
                        details.add(new i_2(json.toString()));
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        final f_2 result = ready ? o_2.a : o_2.j;
        c.post(() -> listener.a(result, details));
    }

    // Answers the owned purchases of the queried type (the store sells in-app products only).
    public void d(D0.a_2 params, k_2 listener) {
        final ArrayList<Purchase> purchases = new ArrayList<>();
        // Only in-app purchases are answered here, while Play Billing answers a subs query with
        // the user's subscriptions.
        if (ready && "inapp".equals(params.a)) {
            synchronized (OWNED) {
                for (JSONObject purchase : OWNED) {
                    try {
                        purchases.add(new Purchase(purchase.toString()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        final f_2 result = ready ? o_2.a : o_2.j;
        c.post(() -> listener.b(result, purchases));
    }

    // Connects to the store, which always answers.
    public void e(c_2 listener) {
        // Connecting always succeeds here without reaching any service, while Play Billing's setup
        // can fail, for example with BILLING_UNAVAILABLE, and can later report a lost connection
        // through c(), which is never called here.
        ready = true;
        i = k = m = n = o = p = true;
        c.post(() -> listener.b(o_2.a));
    }

    // Ends the connection to the store; calls after it answer as unconnected.
    public void endConnection() {
        ready = false;
    }

    // Ends a purchase flow with the given result and no purchases.
    public void g(f_2 result) {
        c.post(() -> purchasesListener.b(result, null));
    }

    // Runs a store call off the main thread; the app waits for it with its own timeout.
    public Future i(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // timeoutMillis, onTimeout and handler are ignored here, so onTimeout never runs; Play
        // Billing cancels a call that outlasts its timeout and then runs onTimeout.
        final FutureTask future = new FutureTask(task);
        Thread worker = new Thread(future, "billing-stand-in");
        worker.setDaemon(true);
        worker.start();
        return future;
    }

    // The store's answer to a buy intent: nobody pays here, so the flow is cancelled, or the item is owned.
    Bundle buyIntent(String productId) {
        boolean owned = false;
        synchronized (OWNED) {
            for (JSONObject purchase : OWNED) {
                owned |= purchase.optString("productId").equals(productId);
            }
        }
        Bundle bundle = new Bundle();
        // Code 1 is USER_CANCELED and 7 is ITEM_ALREADY_OWNED; Play Billing would show its
        // purchase screen rather than answer cancelled.
        bundle.putInt("RESPONSE_CODE", owned ? 7 : 1);
        bundle.putString("DEBUG_MESSAGE", owned ? "Item is already owned." : "No purchase is made in the stand-in store.");
        return bundle;
    }

    // The store's catalogue: the app's one in-app product, with its price.
    private JSONObject catalogue(String productId, String productType) throws JSONException {
        if (!"remove_all_ads_roku_remote_2".equals(productId) || !"inapp".equals(productType)) {
            return null;
        }
        JSONObject offer = new JSONObject().put("formattedPrice", "$2.99").put("priceAmountMicros", 2990000L)
                .put("priceCurrencyCode", "USD").put("offerIdToken", "offer-" + productId);
        return new JSONObject().put("productId", productId).put("type", productType).put("title", "Remove ads")
                .put("packageName", e.getPackageName()).put("skuDetailsToken", "details-" + productId)
                .put("oneTimePurchaseOfferDetails", offer);
    }
}
