/*
 * Screen where the user buys ad removal, and where purchase results decide AppStore's premium
 * flag. onCreate wires the cancel and remove-ads buttons to PurchaseClickListener in modes 0 and
 * 1, then builds the billing client. That client's purchase and setup callbacks go to
 * BillingPurchaseListener and BillingSetupListener. handlePurchases turns a purchase list into the
 * premium setting and sends acknowledgement for purchases that still need it, through this
 * activity's billingClient.
 */
package com.fenraren.tvremoteroku.activities;

import app.listeners.BillingPurchaseListener;
import app.listeners.BillingSetupListener;
import app.listeners.PurchaseClickListener;
import app.remote.AppStore;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import tasks.DelayedAction;

import O4.q_2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b1.b_2;
import b1.f_2;

import com.android.billingclient.api.Purchase;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ADManagerActivity extends AppCompatActivity {
    public int pendingPurchases = 0;

    public b_2 billingClient;

    public MaterialButton removeAdsButton;

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Works only when the list and result are non-null and the result's a field is 0; otherwise
     * the premium flag is left alone. An acknowledged match sets purchased and a match with
     * purchaseState 4 clears it, so when several match, the later one wins. Example: one
     * acknowledged purchase with purchaseState 1 turns premium on and posts DelayedAction mode 1
     * to the main thread.
     */
    public static void handlePurchases(final ADManagerActivity activity, final f_2 billingResult, List<Purchase> list) {
        Boolean purchased = Boolean.FALSE;
        if (list != null && billingResult != null && billingResult.a == 0) {
            // An empty list turns premium off at once; purchased stays false, so the final else
            // turns it off again.
            if (list.isEmpty()) {
                AppStore.getInstance(activity);
                AppStore.getInstance(activity).setPremiumEnabled(false);
            }
            for (final Purchase purchase : list) {
                ArrayList products = purchase.a();
                AppStore.getInstance(activity);
                if (products.contains("remove_all_ads_roku_remote_2")) {
                    JSONObject json = purchase.c;
                    // A missing purchaseState reads as 1 and a missing acknowledged flag reads as
                    // true, so a sparse record counts as an owned, acknowledged purchase.
                    if (json.optInt("purchaseState", 1) != 4) {
                        if (!json.optBoolean("acknowledged", true)) {
                            // Takes the token key first and falls back to purchaseToken.
                            String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            q_2 acknowledgePurchaseParams = new q_2(2);
                            acknowledgePurchaseParams.b = purchaseToken;
                            // Needs billingClient, which initBillingClient sets during onCreate.
                            // The continue skips setting purchased, so this pass does not count an
                            // unacknowledged purchase and premium ends up off unless another match
                            // sets it.
                            activity.billingClient.a(acknowledgePurchaseParams, new BillingPurchaseListener(activity));
                            continue;
                        }
                        purchased = Boolean.TRUE;
                    } else {
                        purchased = Boolean.FALSE;
                        AppStore.getInstance(activity).setPremiumEnabled(false);
                    }
                }
            }
            if (purchased) {
                AppStore.getInstance(activity).setPremiumEnabled(true);
                new Handler(Looper.getMainLooper()).post(new DelayedAction(activity, 1));
            } else {
                AppStore.getInstance(activity).setPremiumEnabled(false);
            }
        }
    }

    /**
     * Creates the billing client and starts connecting it to Google Play.
     */
    public final void initBillingClient() {
        Log.d("BillingInfo", "initBillingClient --- init");
        BillingPurchaseListener billingPurchaseListener1 = new BillingPurchaseListener(this);
        billingClient = new b_2(this, billingPurchaseListener1);

        Log.d("BillingInfo", "connectToGooglePlayBilling - init");
        if (billingClient != null)
            billingClient.e(new BillingSetupListener(this));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_admanager);

        ((MaterialButton) findViewById(ViewIds.cancel_button)).setOnClickListener(new PurchaseClickListener(this, 0));

        removeAdsButton = (MaterialButton) findViewById(ViewIds.remove_ads_button);
        removeAdsButton.setOnClickListener(new PurchaseClickListener(this, 1));

        // Runs last in onCreate, after both buttons are wired, so billingClient is set by the time
        // onCreate returns.
        initBillingClient();
    }
}
