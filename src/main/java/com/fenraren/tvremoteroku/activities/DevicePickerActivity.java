/*
 * Screen that searches the local network for Roku devices and lists them for the user to pick.
 * onCreate registers RokuService with SSDP discovery on the shared DiscoveryManager and subscribes
 * this activity. onDeviceAdded wraps each device in a DeviceItem and hands it to an ActionRunnable
 * on the main thread. onDeviceRemoved drops matching items from the devices list that
 * DeviceAdapter also renders. Discovery stops in onStop and restarts in onRestart, and the wifi
 * animation follows pause and resume. Each resume for a non-premium user loads a native ad and
 * restarts a 40-second DelayedAction timeout.
 */
package com.fenraren.tvremoteroku.activities;

import tasks.DelayedAction;

import textfield.ActionRunnable;
import textfield.ClickActionListener;

import handlers.ItemClickHandler;
import app.listeners.AdErrorListener;
import app.listeners.DevicePickerListener;
import app.listeners.NativeAdListener;
import app.remote.AppStore;
import app.remote.ItemClickSupport;
import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import devicelist.DeviceAdapter;
import devicelist.DeviceItem;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class DevicePickerActivity extends AppCompatActivity implements DiscoveryManagerListener {
    public RecyclerView devicesList;
    public TextView searchStatus;
    public LinearProgressIndicator progressBar;
    public AnimationDrawable wifiAnimation;
    public final DevicePickerListener connectListener = new DevicePickerListener(this);
    public DeviceAdapter deviceAdapter;
    /**
     * The same list object is handed to DeviceAdapter, so any change here must be followed by a
     * notify call for the list view to match.
     */
    public final ArrayList<DeviceItem> devices = new ArrayList<>();
    /**
     * Posted only by loadNativeAd, so users with premium enabled never get this timeout.
     */
    public final DelayedAction searchTimeout = new DelayedAction(this, 2);
    public final Handler searchTimeoutHandler = new Handler(Looper.getMainLooper());
    public boolean adRequested = false;
    public AdLoader adLoader;
    public TemplateView nativeAdView;

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Stops discovery before finishing; onStop later calls stopDiscovery a second time, which that
     * method tolerates.
     */
    public void backClick(View paramView) {
        stopDiscovery();
        finish();
    }

    /**
     * The text follows the device count. With 0 it shows Searching... and the progress bar, with 1
     * it uses the singular message, and with 3 it gives Found (3) TV devices, still searching...
     */
    public final void updateSearchStatus() {
        if (devices.size() == 0) {
            searchStatus.setText("Searching...");
            // show the progress indicator, honouring its show delay
            progressBar.show();
            return;
        }
        if (devices.size() == 1) {
            searchStatus.setText("Found (1) device, Still searching...");
        } else {
            searchStatus.setText("Found (" + devices.size() + ") TV devices, still searching...");
        }
    }

    public final void loadNativeAd() {
        adLoader = new AdLoader.Builder(this, getString(StringIds.discovery_native_ad_unit)).forNativeAd(new NativeAdListener(this)).withAdListener(new AdErrorListener()).withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(1).build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
        // One timeout at a time: a new one replaces the last, and onStop ends it.
        searchTimeoutHandler.removeCallbacks(searchTimeout);
        searchTimeoutHandler.postDelayed(searchTimeout, 40000L);
    }

    public final void stopDiscovery() {
        // Stopping comes first so discovery ends even if removing the listener fails. Any
        // exception from the removal is dropped, so the method can run twice, as backClick
        // followed by onStop does.
        DiscoveryManager.getInstance().stop();
        try {
            DiscoveryManager.getInstance().removeListener(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(LayoutIds.activity_device_picker);
        final RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.recycler_devices);

        // KEY_STATUS_BAR true keeps the status bar visible; false or an unset key makes the window
        // fullscreen.
        if (((SharedPreferences) AppStore.getInstance(this).target).getBoolean("KEY_STATUS_BAR", false)) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        devicesList = recyclerView;
        devicesList.setHasFixedSize(true);
        searchStatus = (TextView) findViewById(ViewIds.search_status);
        deviceAdapter = new DeviceAdapter(this.devices);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        devicesList.setLayoutManager(linearLayoutManager);
        devicesList.setAdapter(deviceAdapter);
        progressBar = (LinearProgressIndicator) findViewById(ViewIds.progressBar);
        // reuse the click support already attached to the list, or attach a new one
        RecyclerView clickTarget = this.devicesList;
        ItemClickSupport clickSupport = (ItemClickSupport) clickTarget.getTag(StringIds.item_click_support);
        (clickSupport == null ? new ItemClickSupport(clickTarget) : clickSupport).clickListener = new ItemClickHandler(this, 1);
        ((MaterialButton) findViewById(ViewIds.cancel_button)).setOnClickListener(new ClickActionListener(this, 4));
        // init must come before every getInstance call below.
        DiscoveryManager.init(getApplicationContext());
        // The list is still empty here, so this shows Searching... and the progress bar.
        updateSearchStatus();
        try {
            DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
            // If registration throws, the error is ignored and discovery still starts.
            discoveryManager.registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);
        } catch (Exception exception) {}

        DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.OFF);
        // The listener is added before start, so device events from the new search reach this
        // activity.
        DiscoveryManager.getInstance().addListener(this);
        DiscoveryManager.getInstance().start();
        ImageView imageView = (ImageView) findViewById(ViewIds.wifi_image_view);
        imageView.setBackgroundResource(DrawableRes.animated_wifi);
        // The animation is started only in onResume, which follows onCreate.
        this.wifiAnimation = (AnimationDrawable) imageView.getBackground();
    }

    @Override
    public final void onDeviceAdded(DiscoveryManager paramDiscoveryManager, ConnectableDevice paramConnectableDevice) {
        Log.d("DevicePickerActivity", "onDeviceAdded ---> " + paramConnectableDevice.getFriendlyName());
        // Builds the item here and defers the rest: ActionRunnable mode 9 runs on the main thread
        // after 20 ms. This callback itself never touches devices or the adapter.
        DeviceItem discoveryDevice = new DeviceItem();
        discoveryDevice.friendlyName = paramConnectableDevice.getFriendlyName();
        paramConnectableDevice.getModelName();
        discoveryDevice.ipAddress = paramConnectableDevice.getIpAddress();
        discoveryDevice.device = paramConnectableDevice;
        (new Handler(Looper.getMainLooper())).postDelayed(new ActionRunnable(this, discoveryDevice, 9), 20L);
    }

    @Override
    public final void onDeviceRemoved(DiscoveryManager paramDiscoveryManager, ConnectableDevice paramConnectableDevice) {
        Iterator<DeviceItem> iterator = this.devices.iterator();
        while (iterator.hasNext()) {
            DeviceItem discoveryDevice = iterator.next();
            // Matches by friendly name, so when names are duplicated only the first matching item
            // is removed.
            if (discoveryDevice.friendlyName.equals(paramConnectableDevice.getFriendlyName())) {
                this.devices.remove(discoveryDevice);
                this.deviceAdapter.notifyDataSetChanged();
                updateSearchStatus();
                // Leaving the loop right after devices.remove is required, because the iterator
                // would throw ConcurrentModificationException on its next step once the list has
                // changed underneath it.
                break;
            }
        }
    }

    @Override
    public final void onDeviceUpdated(DiscoveryManager paramDiscoveryManager, ConnectableDevice paramConnectableDevice) {
    }

    @Override
    public final void onDiscoveryFailed(DiscoveryManager paramDiscoveryManager, ServiceCommandError paramServiceCommandError) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.wifiAnimation != null) this.wifiAnimation.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.wifiAnimation != null) this.wifiAnimation.start();
        // Every resume of a non-premium user loads a fresh ad and restarts the 40-second timeout.
        if (!AppStore.getInstance(this).isPremiumEnabled()) loadNativeAd();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The search that onStop ended starts again.
        DiscoveryManager.getInstance().addListener(this);
        DiscoveryManager.getInstance().start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopDiscovery();
        // Cancelling the pending timeout keeps DelayedAction mode 2 from firing while the screen
        // is stopped.
        searchTimeoutHandler.removeCallbacks(searchTimeout);
    }
}
