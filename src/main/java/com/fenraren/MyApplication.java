/*
 * Process-wide start-up and the app-open ad trigger. At start-up it publishes the application
 * context and one Volley request queue as statics, forces the light theme and initializes Mobile
 * Ads. It then registers itself both for per-activity callbacks and as an observer of the whole
 * process lifecycle. onActivityStarted keeps currentActivity pointing at the most recently started
 * activity. Whenever the process as a whole returns to the foreground, onMoveToForeground hands
 * that activity and the ad manager to AppOpenAdManager.showAdIfAvailable.
 */
package com.fenraren;

import app.ads.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.RequestQueue;

import com.google.android.gms.ads.MobileAds;

import com.android.volley.toolbox.Volley;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static so any class can reach it without its own Context; it stays null until onCreate runs.
     */
    public static Context appContext;
    /**
     * One queue shared by the whole app, built from appContext, so it must be created after that
     * field is set.
     */
    public static RequestQueue requestQueue;
    public AppOpenAdManager adHelper;
    public Activity currentActivity;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager.showAdIfAvailable(this.adHelper, this.currentActivity);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        requestQueue = Volley.newRequestQueue(appContext);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        MobileAds.initialize(this);
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.adHelper = new AppOpenAdManager(this);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // keep the activity the ad was shown over while an ad is on screen
        if (!AppOpenAdManager.isShowing(this.adHelper)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
