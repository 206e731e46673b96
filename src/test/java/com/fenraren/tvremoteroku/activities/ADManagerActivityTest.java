/*
 * Opens ADManagerActivity from MainActivity's drawer item and checks its button text and the
 * premium flag. openFromDrawer follows the recorded intent by hand with AppTestSupport.start. It
 * can place an owned purchase after the main screen is up, so that only the new screen can notice
 * it.
 */
package com.fenraren.tvremoteroku.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.resources.ViewIds;

import b1.b_2;

import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remove-ads screen, opened from the drawer, against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ADManagerActivityTest {

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

    private ADManagerActivity openFromDrawer(boolean ownedMeanwhile) throws Exception {
        MainActivity main = AppTestSupport.launch();
        if (ownedMeanwhile) {
            // Confirms the app is still free before the purchase is placed, so a later premium
            // state comes from the new screen's own check.
            assertFalse(AppTestSupport.store().isPremiumEnabled());
            b_2.placeTestPurchase("remove_all_ads_roku_remote_2", true);
        }
        main.navigationView.getMenu().performIdentifierAction(ViewIds.remove_ads, 0);
        // Robolectric records the started activity rather than running it, so the intent is read
        // back here.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ADManagerActivity.class.getName(), next.getComponent().getClassName());
        ADManagerActivity screen = (ADManagerActivity) AppTestSupport.start(next);
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    @Test
    public void showsThePriceAndTheFlowEndsUnpaid() throws Exception {
        ADManagerActivity screen = openFromDrawer(false);
        assertTrue(AppTestSupport.idleUntil(() -> screen.removeAdsButton.getText().toString()
                .equals("Remove Ads for life for $2.99 (USD)"), 5000));

        screen.removeAdsButton.performClick();
        // A plain 300 ms wait. The flow ends with premium still off and the button still showing
        // the price.
        AppTestSupport.idleUntil(() -> false, 300);
        assertFalse(AppTestSupport.store().isPremiumEnabled());
        assertEquals("Remove Ads for life for $2.99 (USD)", screen.removeAdsButton.getText().toString());

        screen.findViewById(ViewIds.cancel_button).performClick();
        // The cancel button only has to finish the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ownedPurchaseIsRestored() throws Exception {
        ADManagerActivity screen = openFromDrawer(true);
        assertTrue(AppTestSupport.idleUntil(() -> screen.removeAdsButton.getText().toString()
                .equals("AD-FREE Experience"), 5000));
        assertTrue(AppTestSupport.store().isPremiumEnabled());
    }
}
