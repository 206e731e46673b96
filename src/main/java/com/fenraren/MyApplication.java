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

import c1.h_2;

import com.google.android.gms.ads.MobileAds;

import d1.k_2;

import f.m_2;

import p0.b_2;

public class MyApplication extends b_2 implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static Context appContext;
    public static h_2 sharedRepository;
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
        sharedRepository = k_2.a(appContext);
        m_2.g();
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
