/*
 * Serves as one adapter object that plays several callback roles, casting its single target field
 * to whatever type each method needs. The bounds methods measure children of a
 * RecyclerLayoutManager horizontally, including decoration insets and margins. The diff methods
 * compare entries from two lists held by a j0_2 by name and image-fetched flag, and removeChildAt
 * detaches and removes a RecyclerView child. onMenuItemSelected dispatches drawer menu taps on a
 * MainActivity, mostly flipping booleans in the SharedPreferences behind AppStore, then refreshing
 * the matching UI or launching a screen. Each method assumes the target was supplied with its
 * matching type, and the SwipeDismissBehavior constructor leaves target null and only configures
 * that behavior.
 */
package app.remote.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.fenraren.tvremoteroku.fragments.FragmentNavigator;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.activities.ADManagerActivity;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;
import com.fenraren.tvremoteroku.model.RokuApp;

import textfield.ClickActionListener;
import adapters.AdapterHost;
import dialog.IpSetupDialog;
import dialog.SetupShortcutsDialog;
import app.fragments.InformationFragment;
import app.fragments.KeyboardFragment;
import listeners.ItemCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import recycler.BoundsCallback;
import recycler.DiffHost;
import recycler.RecyclerLayoutManager;
import recycler.RecyclerLayoutParams;
import app.remote.AppStore;
import app.resources.ColorRes;
import app.resources.StringIds;
import app.resources.ViewIds;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

/**
 * Which interface methods can be called depends on what was passed to the constructor, because
 * every method casts the same field to its own expected type and a mismatch fails with
 * ClassCastException.
 */
public final class RemoteCallbacks implements ItemCallback, MenuBuilder.Callback, BoundsCallback {
    /**
     * Read and cast on every call rather than typed once; it stays null when the
     * SwipeDismissBehavior constructor is used, and onMenuItemSelected then does nothing.
     */
    public Object target;

    /**
     * Stores the argument without checking its type, so a wrong type only surfaces when some
     * method casts it.
     */
    public RemoteCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final int getChildStart(View view) {
        // Child layout params must be RecyclerLayoutParams, because the decoration insets and
        // margins used below live there.
        RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        ((RecyclerLayoutManager) this.target).getClass();
        // The start edge reaches past decoration and margin, e.g. left 40, inset 4, margin 6 gives
        // 40 - 4 - 6 = 30.
        return view.getLeft() - recyclerLayoutParams.decorInsets.left - recyclerLayoutParams.leftMargin;
    }

    @Override
    public final int getParentStart() {
        // Only the left padding is used, so these bounds describe the horizontal axis alone.
        return ((RecyclerLayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public final int getParentEnd() {
        RecyclerLayoutManager recyclerLayoutManager = (RecyclerLayoutManager) this.target;
        // The usable end is the stored width minus right padding, e.g. 1080 - 16 = 1064.
        return recyclerLayoutManager.width - recyclerLayoutManager.getPaddingRight();
    }

    @Override
    public final View getChildAt(int i) {
        // Index is passed through unchanged, so it follows the layout manager's own child order.
        return ((RecyclerLayoutManager) this.target).getChildAt(i);
    }

    @Override
    public final int getChildEnd(View view) {
        RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        ((RecyclerLayoutManager) this.target).getClass();
        // Mirrors getChildStart on the right side, e.g. right 200, inset 4, margin 6 gives 200 + 4
        // + 6 = 210.
        return view.getRight() + recyclerLayoutParams.decorInsets.right + recyclerLayoutParams.rightMargin;
    }

    /**
     * Takes the old entry from j at oldPosition and the new entry from k at newPosition of the
     * j0_2 target, then compares them by the rule below.
     */
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        j0_2 diffState = (j0_2) this.target;
        Object oldItem = diffState.j.get(oldPosition);
        Object newItem = diffState.k.get(newPosition);
        // When both entries exist they must be app entries; the cast fails for any other element
        // type.
        if (oldItem != null && newItem != null) {
            ((AdapterHost) ((DiffHost) diffState.m).config.diffCallback).getClass();
            RokuApp oldApp = (RokuApp) oldItem;
            RokuApp newApp = (RokuApp) newItem;
            String oldName = oldApp.name;
            // Starts false so a null name on either side counts as different, even when both names
            // are null.
            boolean same = false;
            if (oldName != null) {
                String newName = newApp.name;
                if (newName != null) {
                    // The image-fetched flag is part of the match, so the same name with the flag
                    // flipped from false to true reports different.
                    same = oldName.equals(newName) && newApp.imageFetched == oldApp.imageFetched;
                }
            }
            return same;
        }
        // only one of the two items is missing
        if (oldItem != null || newItem != null) {
            // Exactly one side missing is treated as impossible and throws instead of returning
            // false.
            throw new AssertionError();
        }
        // Two missing entries at the given positions count as equal.
        return true;
    }

    /**
     * Uses the same name and image-fetched rule as areContentsTheSame, but handles a single
     * missing entry differently.
     */
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        j0_2 diffState = (j0_2) this.target;
        Object oldItem = diffState.j.get(oldPosition);
        Object newItem = diffState.k.get(newPosition);
        // Starts false so that null names, or a name mismatch, fall through to a false result.
        boolean same = false;
        if (oldItem != null && newItem != null) {
            ((AdapterHost) ((DiffHost) diffState.m).config.diffCallback).getClass();
            RokuApp oldApp = (RokuApp) oldItem;
            RokuApp newApp = (RokuApp) newItem;
            String oldName = oldApp.name;
            if (oldName != null) {
                String newName = newApp.name;
                if (newName != null) {
                    same = oldName.equals(newName) && newApp.imageFetched == oldApp.imageFetched;
                }
            }
            return same;
        }
        // Unlike areContentsTheSame, one missing entry returns false here instead of throwing;
        // only both missing returns true.
        return oldItem == null && newItem == null;
    }

    /**
     * Produces no payload; its only effect is to throw when either entry at the given positions is
     * missing.
     */
    public final void getChangePayload(int oldPosition, int newPosition) {
        j0_2 diffState = (j0_2) this.target;
        Object oldItem = diffState.j.get(oldPosition);
        Object newItem = diffState.k.get(newPosition);
        // Either side null is treated as impossible, so callers must only ask for payloads of
        // present entries.
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        ((AdapterHost) ((DiffHost) diffState.m).config.diffCallback).getClass();
    }

    /**
     * The child is fetched before removal so its detach handling and animation reset happen while
     * it is still attached.
     */
    public final void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        // ViewGroup.getChildAt returns null for an index out of range, which skips the detach step
        // and goes straight to removeViewAt.
        if (childAt != null) {
            // Detach notification runs before the view leaves the hierarchy, then clearAnimation
            // stops any running animation on it.
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        // Runs whether or not a child was found, so removal is attempted for every index given.
        recyclerView.removeViewAt(i);
    }

    /**
     * Menu mode changes are ignored; only item selection has behavior.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * Compares the item id against each known id in turn and performs at most one action; every
     * path returns false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        Object activityRef = this.target;
        // Without an activity target there is nothing to act on, so the tap is ignored.
        if (activityRef != null) {
            MainActivity mainActivity = (MainActivity) activityRef;
            // Shows the connection status in a long snackbar with an action button.
            if (menuItem.getItemId() == ViewIds.current_device) {
                UPnPDevice device = AppStore.getInstance(mainActivity).getConnectedDevice();
                String string = mainActivity.getString(StringIds.you_are_not_connected_yet);
                // Falls back to the not-connected text when there is no device or its friendly
                // name is empty; otherwise the prefix text is joined directly to the name.
                String message = device != null && !TextUtils.isEmpty(device.getFriendlyName())
                        ? mainActivity.getString(StringIds.you_are_connecting_to_space) + device.getFriendlyName() : string;
                Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();
                snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                // The action listener receives the activity and the value 3, which it uses to pick
                // its behavior.
                snackbar.setAction(mainActivity.getString(StringIds.fix), new ClickActionListener(mainActivity, 3));
                // Coloring casts the snackbar view's first child to SnackbarContentLayout, so any
                // failure there leaves the default colors.
                try {
                    int actionColor = ContextCompat.getColor(mainActivity, ColorRes.ios_system_green_dark);
                    ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(actionColor);
                    snackbar.setBackgroundTint(ContextCompat.getColor(mainActivity, ColorRes.ios_system_gray_5_light));
                    snackbar.setTextColor(ContextCompat.getColor(mainActivity, ColorRes.ios_system_gray_5_dark));
                } catch (Exception e) {
                    // styling is optional; the snackbar is shown regardless
                }
                snackbar.show();
            } else if (menuItem.getItemId() != ViewIds.fix_device && menuItem.getItemId() != ViewIds.add_new_device) {
                // Each layout-mode item stores its own mode number only when it differs from the
                // current one, so re-selecting the active mode does nothing, not even close the
                // drawer.
                if (menuItem.getItemId() == ViewIds.roku_view_item) {
                    if (AppStore.getInstance(mainActivity).getLayoutMode() != 1) {
                        AppStore.getInstance(mainActivity).setViewMode(1);
                        // After storing the mode the steps run in a fixed order: refresh layout
                        // mode, close drawers, clear the back stack, then reload the remote view.
                        mainActivity.refreshLayoutMode();
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentNavigator.clearBackStack(mainActivity);
                        mainActivity.reloadRemoteView();
                    }
                } else if (menuItem.getItemId() == ViewIds.comfortable_view_item) {
                    if (AppStore.getInstance(mainActivity).getLayoutMode() != 0) {
                        AppStore.getInstance(mainActivity).setViewMode(0);
                        mainActivity.refreshLayoutMode();
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentNavigator.clearBackStack(mainActivity);
                        mainActivity.reloadRemoteView();
                    }
                } else if (menuItem.getItemId() == ViewIds.light_mode_view_item) {
                    if (AppStore.getInstance(mainActivity).getLayoutMode() != 2) {
                        AppStore.getInstance(mainActivity).setViewMode(2);
                        mainActivity.refreshLayoutMode();
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentNavigator.clearBackStack(mainActivity);
                        mainActivity.reloadRemoteView();
                    }
                } else if (menuItem.getItemId() == ViewIds.dark_mode_view_item) {
                    if (AppStore.getInstance(mainActivity).getLayoutMode() != 3) {
                        AppStore.getInstance(mainActivity).setViewMode(3);
                        mainActivity.refreshLayoutMode();
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentNavigator.clearBackStack(mainActivity);
                        mainActivity.reloadRemoteView();
                    }
                } else if (menuItem.getItemId() == ViewIds.light_nav_mode_view_item) {
                    if (AppStore.getInstance(mainActivity).getLayoutMode() != 4) {
                        AppStore.getInstance(mainActivity).setViewMode(4);
                        mainActivity.refreshLayoutMode();
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentNavigator.clearBackStack(mainActivity);
                        mainActivity.reloadRemoteView();
                    }
                } else if (menuItem.getItemId() == ViewIds.dark_nav_mode_view_item) {
                    if (AppStore.getInstance(mainActivity).getLayoutMode() != 5) {
                        AppStore.getInstance(mainActivity).setViewMode(5);
                        mainActivity.refreshLayoutMode();
                        mainActivity.drawerLayout.closeDrawers();
                        FragmentNavigator.clearBackStack(mainActivity);
                        mainActivity.reloadRemoteView();
                    }
                } else if (menuItem.getItemId() == ViewIds.sound_switch_item) {
                    Log.d("MainActivity", "sound_switch_item");
                    // Requires the menu item's action view to be a SwitchMaterial, otherwise the
                    // cast throws before any preference is touched.
                    SwitchCompat switchCompat = (SwitchMaterial) mainActivity.navigationView.getMenu().findItem(ViewIds.sound_switch_item).getActionView();
                    boolean hasSound = ((SharedPreferences) AppStore.getInstance(mainActivity).target).getBoolean("KEY_HAS_SOUND", false);
                    // The log text names the state found before the toggle, not the state written.
                    if (hasSound) {
                        Log.d("MainActivity", "sound_switch_item enabled");
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_HAS_SOUND", false).apply();
                        Snackbar snackbar = Snackbar.make(switchCompat, mainActivity.getResources().getString(StringIds.sound_feedback_disabled), Snackbar.LENGTH_SHORT);
                        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                        snackbar.show();
                    } else {
                        Log.d("MainActivity", "sound_switch_item disabled");
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_HAS_SOUND", true).apply();
                        Snackbar snackbar = Snackbar.make(switchCompat, mainActivity.getString(StringIds.sound_feedback_enabled), Snackbar.LENGTH_SHORT);
                        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                        snackbar.show();
                        // The key sound plays only in the enabling branch, after the preference
                        // has been stored as true.
                        mainActivity.playKeySound();
                    }
                    // Sets the switch to the negation of the value read earlier, which is the
                    // value just stored.
                    switchCompat.setChecked(!hasSound);
                } else if (menuItem.getItemId() == ViewIds.setup_shortcuts_item) {
                    new SetupShortcutsDialog(mainActivity, mainActivity).show();
                } else if (menuItem.getItemId() == ViewIds.vibrate_switch_item) {
                    // Vibration defaults to true, unlike sound, so with no stored key the first
                    // tap writes false and disables it.
                    SwitchCompat switchCompat = (SwitchMaterial) mainActivity.navigationView.getMenu().findItem(ViewIds.vibrate_switch_item).getActionView();
                    boolean hasVibration = ((SharedPreferences) AppStore.getInstance(mainActivity).target).getBoolean("KEY_HAS_VIBRATION", true);
                    if (hasVibration) {
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_HAS_VIBRATION", false).apply();
                        Snackbar snackbar = Snackbar.make(switchCompat, mainActivity.getString(StringIds.vibration_is_disabled), Snackbar.LENGTH_SHORT);
                        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                        snackbar.show();
                    } else {
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_HAS_VIBRATION", true).apply();
                        // vibrateIfEnabled runs after the preference has been stored as true.
                        mainActivity.vibrateIfEnabled();
                        Snackbar snackbar = Snackbar.make(switchCompat, mainActivity.getString(StringIds.vibration_is_enabled), Snackbar.LENGTH_SHORT);
                        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                        snackbar.show();
                    }
                    // Sets the switch to the value just stored, the inverse of the one read at the
                    // start.
                    switchCompat.setChecked(!hasVibration);
                } else if (menuItem.getItemId() == ViewIds.help) {
                    // The drawer closes first so the help page is not shown beneath it.
                    mainActivity.drawerLayout.closeDrawers();
                    InformationFragment informationFragment = (InformationFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("informationFragment");
                    // A new help fragment is created only when none with this tag is found or the
                    // found one is not visible, so repeated taps do not stack copies.
                    if (informationFragment == null || !informationFragment.isVisible()) {
                        InformationFragment newInformationFragment = new InformationFragment();
                        Bundle bundle = new Bundle();
                        // The fragment gets a local asset path under its file path argument.
                        bundle.putString("ARG_FILE_PATH", "file:///android_asset/help.html");
                        newInformationFragment.setArguments(bundle);
                        FragmentNavigator.show(mainActivity, newInformationFragment, "informationFragment", false, true);
                    }
                } else if (menuItem.getItemId() == ViewIds.email_us) {
                    // The two non-null checks only confirm the store instance exists; nothing from
                    // it is read for the email.
                    Objects.requireNonNull(AppStore.getInstance(mainActivity));
                    Objects.requireNonNull(AppStore.getInstance(mainActivity));
                    // Subject and body are each passed through Uri.encode, so spaces and
                    // punctuation in the localized strings do not break the mailto query.
                    Uri parse = Uri.parse("mailto:support@mail.example?subject=" + Uri.encode("Roku Remote App (WiFi) --- " + mainActivity.getString(StringIds.support)) + "&body=" + Uri.encode(mainActivity.getString(StringIds.email_body_string)));
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(parse);
                    // A chooser is shown so the user picks the mail app; the SENDTO action limits
                    // choices to apps handling the mailto scheme.
                    mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getResources().getString(StringIds.report_a_problem)));
                } else if (menuItem.getItemId() == ViewIds.version_item) {
                    // Shows a fixed literal rather than reading the package version.
                    Snackbar.make(mainActivity.findViewById(android.R.id.content), "Current version is 1.2.0", Snackbar.LENGTH_SHORT).show();
                } else if (menuItem.getItemId() == ViewIds.ip_setup_item) {
                    new IpSetupDialog(mainActivity).show();
                } else if (menuItem.getItemId() == ViewIds.remove_ads) {
                    mainActivity.startActivity(new Intent(mainActivity, ADManagerActivity.class));
                } else if (menuItem.getItemId() == ViewIds.device_apps) {
                    // Each device action below calls prepareDeviceAction before its own step.
                    mainActivity.prepareDeviceAction();
                    mainActivity.openAppsScreen();
                } else if (menuItem.getItemId() == ViewIds.device_send_text) {
                    mainActivity.prepareDeviceAction();
                    FragmentNavigator.show(mainActivity, new KeyboardFragment(), "KeyboardFragment", true, true);
                } else if (menuItem.getItemId() == ViewIds.device_mirror) {
                    mainActivity.prepareDeviceAction();
                    mainActivity.checkMediaPermissions();
                } else if (menuItem.getItemId() == ViewIds.private_listening) {
                    mainActivity.prepareDeviceAction();
                    mainActivity.startListening();
                } else if (menuItem.getItemId() == ViewIds.screen_mirroring) {
                    // The counter is increased by 2 before any check, so it grows even when
                    // mirroring cannot start.
                    AppStore.getInstance(mainActivity).addInterstitialCount(2);
                    try {
                        // With Wi-Fi off only a toast appears; the fallback chain below is reached
                        // only when an exception is thrown.
                        if (!((WifiManager) mainActivity.getApplicationContext().getSystemService("wifi")).isWifiEnabled()) {
                            Toast.makeText(mainActivity, mainActivity.getString(StringIds.connect_to_wifi_and_try_again), Toast.LENGTH_LONG).show();
                        } else {
                            mainActivity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            mainActivity.startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                        } catch (Exception displaySettingsError) {
                            displaySettingsError.printStackTrace();
                            try {
                                mainActivity.startActivity(new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
                            } catch (Exception pickerError) {
                                Toast.makeText(mainActivity, mainActivity.getString(StringIds.sotty_feature_not_available_on_device), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else if (menuItem.getItemId() == ViewIds.wifi_connection_item) {
                    ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_IR_MODE", false).apply();
                    mainActivity.updateConnectionCheckboxes();
                } else if (menuItem.getItemId() == ViewIds.ir_connection_item) {
                    // The IR service is fetched lazily and cached on the activity; it can be null
                    // on devices without one.
                    if (mainActivity.consumerIrManager == null) {
                        mainActivity.consumerIrManager = (ConsumerIrManager) mainActivity.getSystemService("consumer_ir");
                    }
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    // The bundle carries model and manufacturer, and a has_ir flag is added in
                    // either branch before it is passed on under the name has_ir_event.
                    Bundle bundle = new Bundle();
                    bundle.putString("device_model", model);
                    bundle.putString("device_manufacturer", manufacturer);
                    ConsumerIrManager consumerIrManager = mainActivity.consumerIrManager;
                    // IR mode is enabled only when an emitter exists; otherwise it is stored as
                    // false and a toast explains why.
                    if (consumerIrManager != null && consumerIrManager.hasIrEmitter()) {
                        bundle.putBoolean("has_ir", true);
                        mainActivity.analytics.a.zzy("has_ir_event", bundle);
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_IR_MODE", true).apply();
                        // Checkboxes are refreshed only in this branch; the no-emitter branch
                        // leaves them untouched.
                        mainActivity.updateConnectionCheckboxes();
                    } else {
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_IR_MODE", false).apply();
                        bundle.putBoolean("has_ir", false);
                        mainActivity.analytics.a.zzy("has_ir_event", bundle);
                        Toast.makeText(mainActivity, mainActivity.getString(StringIds.no_ir_feature_desc), Toast.LENGTH_LONG).show();
                    }
                } else if (menuItem.getItemId() == ViewIds.status_bar_item) {
                    AppStore appStore = AppStore.getInstance(mainActivity);
                    // Reads the status-bar flag with default false and stores its negation, e.g.
                    // no stored key gives false, so true is written.
                    boolean showStatusBar = !((SharedPreferences) AppStore.getInstance(mainActivity).target).getBoolean("KEY_STATUS_BAR", false);
                    ((SharedPreferences) appStore.target).edit().putBoolean("KEY_STATUS_BAR", showStatusBar).apply();
                    mainActivity.updateStatusBarToggle();
                } else if (menuItem.getItemId() == ViewIds.connection_api_item) {
                    SharedPreferences preferences = (SharedPreferences) AppStore.getInstance(mainActivity).target;
                    // The API flag defaults to true; each tap stores its inverse, and
                    // updateApiCheckbox runs afterwards in both branches.
                    if (preferences.getBoolean("KEY_USE_API", preferences.getBoolean("KEY_USE_API", true))) {
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_USE_API", false).apply();
                        // The disable message anchors to the item's action view, while the enable
                        // message anchors to the navigation view.
                        Snackbar snackbar = Snackbar.make(menuItem.getActionView(), mainActivity.getString(StringIds.ok_api_disabled), Snackbar.LENGTH_SHORT);
                        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                        snackbar.show();
                    } else {
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_USE_API", true).apply();
                        Snackbar snackbar = Snackbar.make(mainActivity.navigationView, mainActivity.getString(StringIds.ok_api_enabled), Snackbar.LENGTH_SHORT);
                        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                        snackbar.show();
                    }
                    mainActivity.updateApiCheckbox();
                } else if (menuItem.getItemId() == ViewIds.swipe_direction_item) {
                    // The stored value is written as the inverse of what isSwipeDirectionEnabled reports.
                    // updateSwipeToggle runs after the write in both branches.
                    if (AppStore.getInstance(mainActivity).isSwipeDirectionEnabled()) {
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_SWIPE_DIR", false).apply();
                        // As with the API toggle, the off message anchors to the action view and
                        // the on message to the navigation view.
                        Snackbar snackbar = Snackbar.make(menuItem.getActionView(), mainActivity.getString(StringIds.reversed_swipe_off), Snackbar.LENGTH_SHORT);
                        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                        snackbar.show();
                    } else {
                        ((SharedPreferences) AppStore.getInstance(mainActivity).target).edit().putBoolean("KEY_SWIPE_DIR", true).apply();
                        Snackbar snackbar = Snackbar.make(mainActivity.navigationView, mainActivity.getString(StringIds.reversed_swipe_on), Snackbar.LENGTH_SHORT);
                        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                        snackbar.show();
                    }
                    mainActivity.updateSwipeToggle();
                } else if (menuItem.getItemId() == ViewIds.sony_remote_app) {
                    Objects.requireNonNull(AppStore.getInstance(mainActivity));
                    // Store pages open through a plain VIEW intent with no exception handling.
                    Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=com.example.tvremote");
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                } else if (menuItem.getItemId() == ViewIds.lg_remote_app) {
                    Objects.requireNonNull(AppStore.getInstance(mainActivity));
                    Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=com.example.lgremote");
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                } else if (menuItem.getItemId() == ViewIds.rate_app) {
                    // Tries the market scheme first for this package, keeping the store out of
                    // history and opening it as a separate document task.
                    Uri parse = Uri.parse("market://details?id=" + mainActivity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        mainActivity.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        // Only when no activity handles the market scheme does it fall back to the
                        // web store page for the same package name.
                        Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", webUri));
                    }
                } else if (menuItem.getItemId() == ViewIds.more_apps) {
                    Objects.requireNonNull(AppStore.getInstance(mainActivity));
                    Uri parse = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                } else if (menuItem.getItemId() == ViewIds.privacy_terms) {
                    Objects.requireNonNull(AppStore.getInstance(mainActivity));
                    // The privacy and terms page opens in whatever app handles a web VIEW intent.
                    Uri parse = Uri.parse("https://vendor.example/roku-remote/privacy-terms");
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                }
            } else {
                // Reached by the fix-device and add-new-device items.
                mainActivity.openDevicePicker();
            }
        }
        // Returns false for every item, handled or not.
        return false;
    }

    /**
     * Leaves target null, so this instance serves only to configure the given behavior; the menu
     * callback does nothing and the other methods fail on their casts.
     */
    public RemoteCallbacks(SwipeDismissBehavior swipeDismissBehavior) {
        swipeDismissBehavior.getClass();
        // alpha fade range clamped to [0, 1] of the swipe distance
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        // Opacity begins dropping after 10 percent of the view width has been swiped and reaches
        // zero at 60 percent.
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        // Only start-to-end swipes dismiss; the opposite direction does not.
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }
}
