/*
 * One object serves as several MainActivity callbacks. As a key callback it starts device
 * discovery when no device is known and reloads the banner once a key is sent. As a purchases
 * listener it forwards results to MainActivity.handlePurchases. As a network response listener it
 * records a working connection and may prompt for a rating. onSent and onBannerCheck share one
 * rule: load the banner only when it is missing or not visible, so a banner already on screen is
 * never requested again.
 */
package app.resources;

import android.content.SharedPreferences;
import android.view.View;

import b1.f_2;

import app.callbacks.KeyCallback;
import callbacks.ErrorCallback;

import com.android.volley.Response;

import com.fenraren.tvremoteroku.MainActivity;

import app.helpers.AppHelper;
import app.remote.AppStore;
import app.remote.RokuNetwork;

import java.util.List;

// Unified Roku billing callbacks
public final class BillingCallbacks implements KeyCallback, ErrorCallback, b1.k_2, Response.Listener {
    public final MainActivity activity;

    public BillingCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDevice() {
        MainActivity activity = this.activity;
        // getClass here only forces an early NullPointerException when activity is null.
        activity.getClass();
        RokuNetwork.INSTANCE.discoverDevice(activity, activity);
    }

    @Override
    public void onSent() {
        MainActivity activity = this.activity;
        View bannerAd = activity.bannerAdView;
        // A null banner counts the same as a hidden one, so the first key press after start-up
        // triggers the first banner load.
        if (bannerAd == null || bannerAd.getVisibility() != View.VISIBLE) {
            activity.loadBannerAd();
        }
    }

    @Override
    public void b(f_2 result, List purchases) {
        MainActivity activity = this.activity;
        MainActivity.handlePurchases(activity, result, purchases);
    }

    public void onBannerCheck() {
        MainActivity activity = this.activity;
        View bannerAd = activity.bannerAdView;
        if (bannerAd == null || bannerAd.getVisibility() != View.VISIBLE) {
            activity.loadBannerAd();
        }
    }

    /**
     * Errors are ignored, so the stored connection status keeps whatever value it had before.
     */
    @Override
    public void onError() {}

    @Override
    public void onResponse(Object response) {
        String body = (String) response;
        MainActivity activity = this.activity;
        // Any response at all marks the connection status true in the SharedPreferences held by
        // the store's target.
        AppStore store = AppStore.getInstance(activity);
        ((SharedPreferences) store.target).edit().putBoolean("KEY_CONNECTION_STATUS", true).apply();
        if (activity != null) {
            new AppHelper((Object) activity, 6).maybeShowRating();
        }
    }
}
