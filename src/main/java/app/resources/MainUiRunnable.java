/*
 * Runs one of five MainActivity UI updates, meant to be posted to the main thread: a banner
 * reload, a listen icon swap, ad removal, a registration toast or a no-device toast. Each update
 * reads the activity's fields when it runs, not when it is posted. Any mode above 3 takes the
 * no-device path.
 */
package app.resources;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.navigation.NavigationView;
import com.fenraren.tvremoteroku.MainActivity;

// Small UI-thread runnable for MainActivity.
// The 'mode' field selects the operation at runtime.
public final class MainUiRunnable implements Runnable {
    public final int mode;       // discriminator: which operation to run
    public final MainActivity activity;

    public MainUiRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                loadAdsAsync();
                return;
            case 1:
                updateListenIcon();
                return;
            case 2:
                removeAdsUI();
                return;
            case 3:
                showRegistrationComplete();
                return;
            default:
                showNoDeviceFound();
                return;
        }
    }

    private void loadAdsAsync() {
        View adView = activity.bannerAdView;
        // Reloads only when the banner is missing or hidden, so a banner already showing is kept.
        if (adView == null || adView.getVisibility() != View.VISIBLE) {
            activity.loadBannerAd();
        }
    }

    private void updateListenIcon() {
        MainActivity activity = this.activity;
        if (activity.isListening) {
            activity.listenMenuItem.setIcon(DrawableRes.animated_listen);
            // The icon is cast back to AnimationDrawable, so animated_listen must be an animation
            // list or this throws ClassCastException. The animation does not play until start is
            // called.
            AnimationDrawable drawable = (AnimationDrawable) activity.listenMenuItem.getIcon();
            drawable.start();
        } else {
            activity.listenMenuItem.setIcon(DrawableRes.headphones_48px);
        }
    }

    private void removeAdsUI() {
        MainActivity activity = this.activity;
        NavigationView navView = activity.navigationView;
        // Either view may still be null, and each null one is simply skipped.
        if (navView != null) {
            navView.getMenu().findItem(ViewIds.remove_ads).setTitle("AD-FREE Experience");
        }

        View adView = activity.bannerAdView;
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    private void showRegistrationComplete() {
        Toast.makeText(activity, activity.getString(StringIds.registration_completed), Toast.LENGTH_SHORT).show();
        // The toast is shown first, and then the device menu is rebuilt.
        activity.updateConnectedDeviceMenu();
    }

    private void showNoDeviceFound() {
        Toast.makeText(activity, activity.getString(StringIds.no_device_found), Toast.LENGTH_SHORT).show();
        // After the toast, the device picker opens so another device can be chosen.
        activity.openDevicePicker();
    }
}
