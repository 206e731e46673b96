/*
 * Puts non-default key mappings in the preferences, opens the shortcuts dialog from the drawer and
 * checks both of its buttons. Reset writes the defaults and the dialog closes shortly after. Close
 * dismisses the dialog at once and leaves the mapping unchanged.
 */
package dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import app.resources.ViewIds;

import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's shortcuts dialog puts the three key-mapping preferences back to their defaults. */
@RunWith(RobolectricTestRunner.class)
public class ResetKeyMappingTest {

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

    private SetupShortcutsDialog openFromDrawer() throws Exception {
        MainActivity activity = AppTestSupport.launch();
        activity.navigationView.getMenu().performIdentifierAction(ViewIds.setup_shortcuts_item, 0);
        // Runs the main looper's pending work so the dialog is showing before it is fetched.
        shadowOf(getMainLooper()).idle();
        return (SetupShortcutsDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void resetRestoresTheDefaultsAndCloses() throws Exception {
        // The store's target is the SharedPreferences that the dialog changes. commit writes
        // synchronously, so these values are in place before the dialog opens.
        SharedPreferences prefs = (SharedPreferences) AppTestSupport.store().target;
        prefs.edit().putString("KEY_VOLUME_UP_SHORT", "next").putString("KEY_VOLUME_DOWN_SHORT", "none")
                .putString("KEY_POWER_SHORT", "volume up").commit();
        SetupShortcutsDialog dialog = openFromDrawer();

        dialog.findViewById(ViewIds.reset_shortcuts).performClick();
        // The expected defaults are volume up and volume down for the two volume keys and none for
        // power.
        assertEquals("volume up", prefs.getString("KEY_VOLUME_UP_SHORT", null));
        assertEquals("volume down", prefs.getString("KEY_VOLUME_DOWN_SHORT", null));
        assertEquals("none", prefs.getString("KEY_POWER_SHORT", null));
        // The dialog stays open right after the click and closes only once 100 ms of main-looper
        // time has run. Its dismissal is therefore posted with a delay of at most that.
        assertTrue(dialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeLeavesTheMappingAsItIs() throws Exception {
        SharedPreferences prefs = (SharedPreferences) AppTestSupport.store().target;
        prefs.edit().putString("KEY_VOLUME_UP_SHORT", "next").commit();
        SetupShortcutsDialog dialog = openFromDrawer();
        dialog.findViewById(ViewIds.close_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("next", prefs.getString("KEY_VOLUME_UP_SHORT", null));
    }
}
