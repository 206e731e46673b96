/*
 * Keeps at most one app-open ad in appOpenAd, with its load time, and shows it on request. loadAd
 * starts a request through AppOpenAd.load with an AppOpenLoadCallback, which stores the ad and
 * stamps loadTime. showAdIfAvailable shows a stored ad younger than four hours and attaches an
 * AppOpenFullScreenCallback, which clears the ad and loads the next one once the ad is dismissed
 * or fails. The isLoading and isShowingAd flags are shared with both callbacks and stop a second
 * request or a second show from starting.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.fenraren.MyApplication;
import com.fenraren.tvremoteroku.activities.SplashActivity;

import java.util.Date;

import app.listeners.ShowAdCallback;
import app.remote.AppStore;
import app.resources.StringIds;

public final class AppOpenAdManager {

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        adUnitId = MyApplication.appContext.getString(StringIds.app_open_ad_unit);
        appOpenAd = null;
        isLoading = false;
        isShowingAd = false;
        loadTime = 0L;
    }

    public static boolean isShowing(AppOpenAdManager adManager) {
        return adManager.isShowingAd;
    }

    // Loads a new ad unless one is loading or a loaded one is younger than four hours.
    public final void loadAd(Context context) {
        // Example: an ad loaded at loadTime 1,000 is reused until the clock reads 14,401,000, when
        // the difference reaches 14,400,000 and a new request starts. A null ad triggers a load
        // unless one is already running.
        if (!isLoading && (appOpenAd == null || (new Date().getTime() - loadTime >= 14400000L))) {
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
            AppOpenAd.load(context, adUnitId, request, callback);
        }
    }

    public static void showAdIfAvailable(AppOpenAdManager adManager, Activity activity) {
        ShowAdCallback consumer = new ShowAdCallback(2);

        AppStore store = AppStore.getInstance(adManager.application);
        // For premium users, or when KEY_SHOW_APP_OPEN_AD is false, nothing is shown or loaded. A
        // missing preference counts as true.
        if (!store.isPremiumEnabled()
                && ((SharedPreferences) store.target).getBoolean("KEY_SHOW_APP_OPEN_AD", true)) {
            if (adManager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }
            if (adManager.appOpenAd != null && (new Date().getTime() - adManager.loadTime < 14400000L)) {
                adManager.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(adManager,
                        consumer, activity));
                // On SplashActivity the callback is attached but the ad is not shown. isShowingAd
                // stays false and the ad stays stored for a later call.
                if (!(activity instanceof SplashActivity)) {
                    adManager.isShowingAd = true;
                    adManager.appOpenAd.show(activity);
                }
            } else {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // A stale ad is not cleared here. loadAd replaces it when the new request
                // succeeds.
                adManager.loadAd(activity);
            }
        } else {
            Log.d("AppOpenAdManager", "isShowingAppOpenAds is false and not showing open ads.");
        }
    }

    public final String adUnitId;
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowingAd;
    public long loadTime;
    public final MyApplication application;

}
