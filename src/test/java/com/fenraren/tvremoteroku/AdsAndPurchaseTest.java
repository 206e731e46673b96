/*
 * Checks MainActivity's ads and premium state through its public fields, its menu title and the
 * preferences behind AppStore. Each test launches the app with AppTestSupport and polls the main
 * looper with idleUntil until the price or premium state settles. Volume-up presses then drive the
 * interstitial counter stored under KEY_INTERSTITIAL_COUNT. The purchase tests call
 * b_2.placeTestPurchase before launch, so the app sees the purchase from its first screen.
 */
package com.fenraren.tvremoteroku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import app.ads.AppOpenAdManager;
import app.resources.ViewIds;

import b1.b_2;

import com.fenraren.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ads through the ads stand-in (no fill) and the premium state through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndPurchaseTest {
    /**
     * The same product id is passed to b_2.placeTestPurchase here and in ADManagerActivityTest,
     * and the premium tests expect a purchase under it to count.
     */
    private static final String PRODUCT = "remove_all_ads_roku_remote_2";

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

    /**
     * Tests read and write raw keys through this object. commit() is used rather than apply() so
     * that a write is on record before the next key press reads it.
     */
    private SharedPreferences prefs() {
        return (SharedPreferences) AppTestSupport.store().target;
    }

    private String removeAdsTitle(MainActivity activity) {
        return activity.navigationView.getMenu().findItem(ViewIds.remove_ads).getTitle().toString();
    }

    private void pressVolumeUp(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    }

    @Test
    public void freshInstallShowsNoBannerAndTriesAnInterstitialPastTheThreshold() throws Exception {
        MainActivity activity = AppTestSupport.launch();
        assertTrue(AppTestSupport.idleUntil(() -> activity.bannerAdView != null
                && activity.bannerAdView.getVisibility() == View.GONE, 5000));
        // The price arrives asynchronously, so the title is polled rather than read once.
        assertTrue(AppTestSupport.idleUntil(() -> removeAdsTitle(activity).equals("Remove Ads  - $2.99 (USD)"), 5000));
        assertFalse(AppTestSupport.store().isPremiumEnabled());

        // Each press adds one to the counter. Going from 29 to 30 starts no load, and going from
        // 30 to 31 starts one, so the threshold lies between those two presses.
        prefs().edit().putInt("KEY_INTERSTITIAL_COUNT", 29).commit();
        pressVolumeUp(activity);
        assertEquals(30, prefs().getInt("KEY_INTERSTITIAL_COUNT", 0));
        assertFalse(activity.interstitialLoading);
        pressVolumeUp(activity);
        assertEquals(31, prefs().getInt("KEY_INTERSTITIAL_COUNT", 0));
        assertTrue(activity.interstitialLoading);
        // With no fill the load ends without an ad: interstitialLoading drops back to false and
        // interstitialAd stays null.
        assertTrue(AppTestSupport.idleUntil(() -> !activity.interstitialLoading, 5000));
        assertEquals(null, activity.interstitialAd);

        // back in the foreground the app-open ad is asked for again; no fill leaves none
        AppOpenAdManager appOpen = ((MyApplication) activity.getApplication()).adHelper;
        // isLoading is read before any idling, so it shows that a request has started but its
        // answer hasn't been handled yet.
        AppOpenAdManager.showAdIfAvailable(appOpen, activity);
        assertTrue(appOpen.isLoading);
        assertTrue(AppTestSupport.idleUntil(() -> !appOpen.isLoading, 5000));
        assertEquals(null, appOpen.appOpenAd);
    }

    @Test
    public void purchaseAcknowledgedByTheAppMakesItPremiumAndHidesAds() throws Exception {
        b_2.placeTestPurchase(PRODUCT, false);
        MainActivity activity = AppTestSupport.launch();
        // Both conditions are polled together, because the premium flag and the menu title can
        // settle at different moments.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.store().isPremiumEnabled()
                && removeAdsTitle(activity).equals("AD-FREE Experience"), 5000));
        assertTrue(activity.bannerAdView == null || activity.bannerAdView.getVisibility() == View.GONE);

        pressVolumeUp(activity);
        // Under premium a press leaves the counter at 0, its value after reset, and starts no
        // interstitial load.
        assertEquals(0, prefs().getInt("KEY_INTERSTITIAL_COUNT", 0));
        assertFalse(activity.interstitialLoading);

        // A second MainActivity in the same test must reach the premium title again without
        // another purchase being placed.
        MainActivity again = AppTestSupport.launch();
        assertTrue(AppTestSupport.idleUntil(() -> removeAdsTitle(again).equals("AD-FREE Experience"), 5000));
        assertTrue(AppTestSupport.store().isPremiumEnabled());
        AppOpenAdManager appOpen = ((MyApplication) again.getApplication()).adHelper;
        AppOpenAdManager.showAdIfAvailable(appOpen, again);
        // Unlike the free case above, the app-open call starts no load under premium.
        assertFalse(appOpen.isLoading);
    }

    @Test
    public void pendingPurchaseLeavesTheAppUnpaid() throws Exception {
        // With the extra argument the test expects the app to stay free: the banner view is
        // created and the menu keeps the price.
        b_2.placeTestPurchase(PRODUCT, false, 4);
        MainActivity activity = AppTestSupport.launch();
        assertTrue(AppTestSupport.idleUntil(() -> activity.bannerAdView != null, 5000));
        assertTrue(AppTestSupport.idleUntil(() -> removeAdsTitle(activity).equals("Remove Ads  - $2.99 (USD)"), 5000));
        assertFalse(AppTestSupport.store().isPremiumEnabled());
    }
}
