/*
 * Selects drawer items as the navigation menu would and checks what each one changes. That covers
 * stored preferences, the checked state of the item's action view, started activities and
 * services, fragments, dialogs and toasts. setUp launches MainActivity against the WithTv test TV.
 * select() performs the menu action, then idles the main looper so the work it posts has run
 * before any check. Robolectric's getNextStartedActivity removes the intent it returns, so each
 * call reads the next activity started.
 */
package app.remote.callbacks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import app.fragments.AppsFragment;
import app.fragments.InformationFragment;
import app.fragments.KeyboardFragment;
import app.resources.ViewIds;

import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.activities.SplashActivity;
import com.fenraren.tvremoteroku.helpers.WebSocketEcho.RokuService;
import com.google.firebase.analytics.FirebaseAnalytics;

import dialog.IpSetupDialog;
import dialog.SetupShortcutsDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TvStandIn;

/**
 * Each group of drawer items, chosen as a user does, changes what its code says. The screen is
 * tall enough for the drawer to lay out every item, as a user scrolls to the one they tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class DrawerTest {
    private MainActivity activity;

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

    @Before
    public void setUp() throws Exception {
        activity = AppTestSupport.launch();
    }

    private void select(int itemId) {
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(getMainLooper()).idle();
    }

    private boolean checked(int itemId) {
        // Each checkable item's action view is a CompoundButton, and its checked state is what the
        // drawer shows.
        return ((CompoundButton) activity.navigationView.getMenu().findItem(itemId).getActionView()).isChecked();
    }

    private SharedPreferences prefs() {
        return (SharedPreferences) AppTestSupport.store().target;
    }

    @Test
    public void eachViewModeReloadsWithItsRemoteLayoutAndCheckbox() throws Exception {
        assertTrue(checked(ViewIds.light_mode_view_item));
        // items and modes are paired by index, e.g. roku_view_item stores mode 1. The list ends on
        // light_mode_view_item, the item checked at start, so mode 2 is stored again after the
        // loop.
        int[] items = {ViewIds.comfortable_view_item, ViewIds.roku_view_item, ViewIds.dark_mode_view_item,
                ViewIds.light_nav_mode_view_item, ViewIds.dark_nav_mode_view_item, ViewIds.light_mode_view_item};
        int[] modes = {0, 1, 3, 4, 5, 2};
        for (int i = 0; i < items.length; i++) {
            select(items[i]);
            assertEquals(modes[i], AppTestSupport.store().getLayoutMode());
            // Choosing a new mode restarts through SplashActivity and finishes this activity, so a
            // fresh launch is needed to see the new layout.
            assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());

            activity = AppTestSupport.launch();
            assertTrue(checked(items[i]));
            // only mode 1 has the app row; every layout's keys reach the TV
            assertEquals(modes[i] == 1, activity.findViewById(ViewIds.apps_recycler_view) != null);
            activity.findViewById(ViewIds.Home).performClick();
            // The log keeps requests from earlier launches, so after the layout at index i there
            // are i + 1 Home presses. presses is a final copy for the lambda.
            int presses = i + 1;
            assertTrue(AppTestSupport.idleUntil(() -> tv.log().stream().filter("POST /keypress/Home"::equals).count() == presses, 5000));
        }
        // the stored mode's item does nothing
        select(ViewIds.light_mode_view_item);
        // Mode 2 is stored from the loop's last step, so no restart happens.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void switchesAndCheckboxesFlipTheirPreferences() throws Exception {
        // Sound starts off and vibration on. Each select flips the preference and the action view
        // follows it.
        assertFalse(checked(ViewIds.sound_switch_item));
        select(ViewIds.sound_switch_item);
        assertTrue(prefs().getBoolean("KEY_HAS_SOUND", false));
        assertTrue(checked(ViewIds.sound_switch_item));
        select(ViewIds.vibrate_switch_item);
        assertFalse(prefs().getBoolean("KEY_HAS_VIBRATION", true));
        assertFalse(checked(ViewIds.vibrate_switch_item));

        // KEY_USE_API starts true and becomes false. Swipe direction is read through the store's
        // own getter.
        select(ViewIds.status_bar_item);
        assertTrue(prefs().getBoolean("KEY_STATUS_BAR", false));
        assertTrue(checked(ViewIds.status_bar_item));
        select(ViewIds.connection_api_item);
        assertFalse(prefs().getBoolean("KEY_USE_API", true));
        assertFalse(checked(ViewIds.connection_api_item));
        select(ViewIds.swipe_direction_item);
        assertFalse(AppTestSupport.store().isSwipeDirectionEnabled());
        assertFalse(checked(ViewIds.swipe_direction_item));
    }

    @Test
    public void irItemWithoutAnEmitterStaysOnWifiAndLogsIt() {
        // Counting from before skips the analytics events logged during launch.
        FirebaseAnalytics.EventLog events = FirebaseAnalytics.getInstance(activity).a;
        int before = events.events.size();
        // The IR item is refused: KEY_IR_MODE stays false, Wi-Fi stays checked, has_ir_event is
        // logged with has_ir false, and the no-IR toast shows.
        select(ViewIds.ir_connection_item);
        assertFalse(prefs().getBoolean("KEY_IR_MODE", false));
        assertTrue(checked(ViewIds.wifi_connection_item));
        assertFalse(checked(ViewIds.ir_connection_item));
        assertEquals("has_ir_event", events.events.get(before).first);
        assertFalse(events.events.get(before).second.getBoolean("has_ir", true));
        assertEquals(activity.getString(app.resources.StringIds.no_ir_feature_desc), ShadowToast.getTextOfLatestToast());

        // With IR mode forced on, the Wi-Fi item switches it off again.
        prefs().edit().putBoolean("KEY_IR_MODE", true).commit();
        select(ViewIds.wifi_connection_item);
        assertFalse(prefs().getBoolean("KEY_IR_MODE", true));
    }

    @Test
    public void dialogItemsOpenTheirDialogs() {
        select(ViewIds.ip_setup_item);
        assertTrue(ShadowDialog.getLatestDialog() instanceof IpSetupDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        select(ViewIds.setup_shortcuts_item);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetupShortcutsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void helpItemShowsTheHelpPageAsset() throws Exception {
        select(ViewIds.help);
        InformationFragment page = (InformationFragment) activity.getSupportFragmentManager().findFragmentByTag("informationFragment");
        assertNotNull(page);
        assertTrue(page.isVisible());
        // The help page loads help.html from the app's assets. Opening the asset throws if the
        // file is absent, which fails the test.
        assertEquals("file:///android_asset/help.html", shadowOf(page.webView).getLastLoadedUrl());
        activity.getAssets().open("help.html").close();

        // A second help selection must reuse the page rather than add another InformationFragment.
        select(ViewIds.help);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InformationFragment).count());
    }

    @Test
    public void deviceAndLinkItemsOpenWhatTheyName() {
        select(ViewIds.device_send_text);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("KeyboardFragment"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("KeyboardFragment") instanceof KeyboardFragment);

        select(ViewIds.rate_app);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        select(ViewIds.privacy_terms);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        select(ViewIds.device_apps);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("AppsFragment") instanceof AppsFragment);

        // Private listening starts RokuService rather than an activity, so it is read from the
        // application's started services.
        select(ViewIds.private_listening);
        assertEquals(RokuService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());

        select(ViewIds.device_mirror);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        select(ViewIds.email_us);
        // The started intent wraps the mail intent in EXTRA_INTENT, and that inner intent carries
        // the mailto data.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:"));

        select(ViewIds.screen_mirroring);
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        select(ViewIds.version_item);
        assertTrue(AppTestSupport.shows(activity, "Current version is 1.2.0"));

        select(ViewIds.current_device);
        // The current-device toast ends with the test TV's friendly name.
        assertTrue(AppTestSupport.shows(activity, activity.getString(app.resources.StringIds.you_are_connecting_to_space) + TvStandIn.FRIENDLY_NAME));
    }
}
