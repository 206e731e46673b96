/*
 * Handles two billing callbacks for ADManagerActivity: a result with code 0 turns premium on in
 * AppStore and posts a DelayedAction to the main looper, while purchase updates are logged and
 * passed to handlePurchases.
 */
package app.listeners;

import app.remote.AppStore;
import tasks.DelayedAction;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b1.f_2;
import b1.l_2;

import com.fenraren.tvremoteroku.activities.ADManagerActivity;

import java.util.List;

public final class BillingPurchaseListener
        implements l_2, b1.a_2 {
    public final ADManagerActivity activity;

    public BillingPurchaseListener(final ADManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final f_2 billingResult) {
        // Any non-zero result leaves premium state unchanged and posts nothing.
        if (billingResult.a == 0) {
            AppStore.getInstance(this.activity).setPremiumEnabled(true);
            new Handler(Looper.getMainLooper()).post(new DelayedAction(this.activity, 1));
        }
    }

    @Override
    public final void b(final f_2 billingResult, final List list) {
        Log.d("BillingInfo", "initBillingClient --- onPurchasesUpdated");
        ADManagerActivity.handlePurchases(this.activity, billingResult, list);
    }
}
