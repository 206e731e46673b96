package app.remote.callbacks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.fragments.InformationFragment;
import app.fragments.KeyboardFragment;
import app.resources.ViewIds;

import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.activities.SplashActivity;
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
        return ((CompoundButton) activity.navigationView.getMenu().findItem(itemId).getActionView()).isChecked();
    }

    private SharedPreferences prefs() {
        return (SharedPreferences) AppTestSupport.store().target;
    }

    @Test
    public void viewModeSwapsTheRemoteLayoutAndItsCheckbox() throws Exception {
        assertNull(activity.findViewById(ViewIds.apps_recycler_view));
        assertTrue(checked(ViewIds.light_mode_view_item));

        select(ViewIds.roku_view_item);
        assertEquals(1, AppTestSupport.store().getLayoutMode());
        assertTrue(checked(ViewIds.roku_view_item));
        assertFalse(checked(ViewIds.light_mode_view_item));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        MainActivity reloaded = AppTestSupport.launch();
        assertNotNull(reloaded.findViewById(ViewIds.apps_recycler_view));
        assertTrue(((CheckBox) reloaded.navigationView.getMenu().findItem(ViewIds.roku_view_item).getActionView()).isChecked());
    }

    @Test
    public void switchesAndCheckboxesFlipTheirPreferences() throws Exception {
        assertFalse(checked(ViewIds.sound_switch_item));
        select(ViewIds.sound_switch_item);
        assertTrue(prefs().getBoolean("KEY_HAS_SOUND", false));
        assertTrue(checked(ViewIds.sound_switch_item));
        select(ViewIds.vibrate_switch_item);
        assertFalse(prefs().getBoolean("KEY_HAS_VIBRATION", true));
        assertFalse(checked(ViewIds.vibrate_switch_item));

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
        FirebaseAnalytics.EventLog events = FirebaseAnalytics.getInstance(activity).a;
        int before = events.events.size();
        select(ViewIds.ir_connection_item);
        assertFalse(prefs().getBoolean("KEY_IR_MODE", false));
        assertTrue(checked(ViewIds.wifi_connection_item));
        assertFalse(checked(ViewIds.ir_connection_item));
        assertEquals("has_ir_event", events.events.get(before).first);
        assertFalse(events.events.get(before).second.getBoolean("has_ir", true));
        assertEquals(activity.getString(app.resources.StringIds.no_ir_feature_desc), ShadowToast.getTextOfLatestToast());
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
        assertEquals("file:///android_asset/help.html", shadowOf(page.webView).getLastLoadedUrl());
        activity.getAssets().open("help.html").close();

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
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        select(ViewIds.privacy_terms);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        select(ViewIds.current_device);
        assertTrue(AppTestSupport.shows(activity, activity.getString(app.resources.StringIds.you_are_connecting_to_space) + TvStandIn.FRIENDLY_NAME));
    }
}
