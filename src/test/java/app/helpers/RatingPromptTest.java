/*
 * Checks when the like-app dialog opens, using the APP_RATER_KEY counter in the APP_RATER_KEY_PREF
 * preferences. Each launch's start-up request, once the WithTv test TV answers it, adds one to the
 * counter. Whether the dialog opens depends on that counter, KEY_INTERSTITIAL_COUNT in the store's
 * preferences and the DO_NOT_SHOE_APP_LIKE flag. Preferences are written before launching so the
 * start-up check sees them.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.resources.ViewIds;

import com.fenraren.tvremoteroku.AppTestSupport;

import dialog.LikeAppDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The like-app prompt that the counter of answered TV requests opens at its thresholds. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {
    private SharedPreferences rater;

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

    @Before
    public void setUp() throws Exception {
        // The same name and mode give the same preferences file the app writes, so values set here
        // are what the launch reads.
        rater = RuntimeEnvironment.getApplication().getSharedPreferences("APP_RATER_KEY_PREF", Context.MODE_PRIVATE);
    }

    // Launches the app; its start-up check, answered by the TV, counts once.
    private void launchAndCount(int counterBefore) throws Exception {
        AppTestSupport.launch();
        // Polls up to 5 s for exactly one increment, e.g. 192 becoming 193.
        assertTrue(AppTestSupport.idleUntil(() -> rater.getInt("APP_RATER_KEY", 0) == counterBefore + 1, 5000));
    }

    @Test
    public void atItsThresholdTheDialogOpensAndStoresTheChoice() throws Exception {
        // Counter 192 and 20 interstitials: this launch's count brings the counter to 193, and the
        // dialog is expected to be showing.
        rater.edit().putInt("APP_RATER_KEY", 192).commit();
        ((SharedPreferences) AppTestSupport.store().target).edit().putInt("KEY_INTERSTITIAL_COUNT", 20).commit();
        launchAndCount(192);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LikeAppDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(ViewIds.love_much_button).performClick();
        // The default -1 tells a missing value from a stored one. The love-much button stores 4
        // and closes the dialog.
        assertEquals(4, rater.getInt("LIKE_APP_LEVEL", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void outsideTheRulesNothingOpens() throws Exception {
        rater.edit().putInt("APP_RATER_KEY", 100).commit();
        launchAndCount(100);
        // The counter reaches 101 and no dialog has been created at all.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // At a threshold, too few interstitials keep a non-premium user from the prompt and the
        // counter stays where it is.
        AppTestSupport.finish();
        // Counter 256 with KEY_INTERSTITIAL_COUNT left unset. finish() runs first, so the next
        // launch is a new activity.
        rater.edit().putInt("APP_RATER_KEY", 256).commit();
        AppTestSupport.launch();
        // the second launch's check has reached the TV; its answer is given time to come back
        assertTrue(AppTestSupport.idleUntil(() -> tv.log().stream().filter("GET /query/device-info"::equals).count() == 2, 5000));
        AppTestSupport.idleUntil(() -> false, 500);
        assertEquals(256, rater.getInt("APP_RATER_KEY", 0));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // A user who chose "do not show again" is not asked again.
        AppTestSupport.finish();
        ((SharedPreferences) AppTestSupport.store().target).edit().putInt("KEY_INTERSTITIAL_COUNT", 20).commit();
        // Even with 20 interstitials, this flag keeps the dialog away, while the counter still
        // moves from 256 to 257.
        rater.edit().putBoolean("DO_NOT_SHOE_APP_LIKE", true).commit();
        launchAndCount(256);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
