/*
 * Tests DevicePickerActivity's SSDP search, its device list and its pairing prompts against
 * TvStandIn on TV_HOST. It manages the TV by hand instead of using WithTv, because one test starts
 * it late and two never start it. searchThisMachine resets the app, sets the ssdp.address property
 * to TV_HOST and connects Wi-Fi. stopTv finishes the activities and stops any TV that was started.
 * Time passes both on the main looper and in real time, because the picker posts delayed work
 * while the search answers arrive on other threads.
 */
package com.fenraren.tvremoteroku.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import app.remote.AppStore;
import app.resources.StringIds;
import app.resources.ViewIds;

import com.connectsdk.service.DeviceService;
import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TvStandIn;

@RunWith(RobolectricTestRunner.class)
public class DevicePickerActivityTest {
  /**
   * null until a test starts the TV. stopTv checks for that.
   */
  private TvStandIn tv;

  @Before
  public void searchThisMachine() throws Exception {
    AppTestSupport.reset();
    System.setProperty("ssdp.address", AppTestSupport.TV_HOST);
    AppTestSupport.wifi(true);
  }

  @After
  public void stopTv() throws Exception {
    try {
      // finish runs first, and finally still stops the TV when finish throws.
      AppTestSupport.finish();
    } finally {
      if (tv != null) {
        tv.stop();
      }
    }
  }

  /** Lets time pass on the main looper as it passes outside (the picker posts with delays). */
  private static boolean passUntil(BooleanSupplier condition) throws InterruptedException {
    // Up to 1000 rounds of 10 ms looper time plus a 10 ms sleep, so about 10 s of each. The
    // condition is checked once more after the loop.
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
    return condition.getAsBoolean();
  }

  private DevicePickerActivity openPicker(MainActivity main) throws Exception {
    main.navigationView.getMenu().performIdentifierAction(ViewIds.add_new_device, 0);
    Intent picker = shadowOf(main).getNextStartedActivity();
    // MainActivity is paused by hand, as the picker opening over it would pause it.
    // callActivityOnResume later mirrors the return, so the drawer rereads the saved device.
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
    return (DevicePickerActivity) AppTestSupport.start(picker);
  }

  @Test
  public void listsTheTvFoundBySsdpAndATapSavesItAsTheDrawersDevice() throws Exception {
    tv = AppTestSupport.startTv();
    MainActivity main = AppTestSupport.launch();
    DevicePickerActivity picker = openPicker(main);

    assertTrue(passUntil(() -> picker.devicesList.getChildCount() == 1));
    // The status reports one device while the search keeps running.
    assertEquals("Found (1) device, Still searching...", picker.searchStatus.getText().toString());
    picker.devicesList.getChildAt(0).performClick();

    assertTrue(passUntil(picker::isFinishing));
    // The tap saved the tapped TV as the connected device before the picker finished.
    assertEquals(TvStandIn.FRIENDLY_NAME, AppStore.getInstance(main).getConnectedDevice().getFriendlyName());
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    assertEquals(TvStandIn.FRIENDLY_NAME + " (" + TvStandIn.MODEL_NAME + ")",
        main.navigationView.getMenu().findItem(ViewIds.current_device).getTitle().toString());
  }

  @Test
  public void returningToThePickerSearchesAgain() throws Exception {
    MainActivity main = AppTestSupport.launch();
    DevicePickerActivity picker = openPicker(main);
    // The picker is paused and stopped while no TV runs, and the TV starts only then. The list
    // fills after restart and resume only if the picker searches again on its return.
    AppTestSupport.controller(picker).pause().stop();
    tv = AppTestSupport.startTv();
    AppTestSupport.controller(picker).restart().resume();
    assertTrue(passUntil(() -> picker.devicesList.getChildCount() == 1));
  }

  @Test
  public void aTvThatAsksToPairGetsAPrompt() throws Exception {
    DevicePickerActivity picker = openPicker(AppTestSupport.launch());
    // A FIRST_SCREEN request is passed a null device and a bare DeviceService, and must still show
    // a dialog. A PIN_CODE request must show an AlertDialog asking for the TV's code.
    picker.connectListener.onPairingRequired(null, new DeviceService(), DeviceService.PairingType.FIRST_SCREEN);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    picker.connectListener.onPairingRequired(null, new DeviceService(), DeviceService.PairingType.PIN_CODE);
    AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(pin.isShowing());
    assertEquals("Enter the code shown on your TV", ((TextView) pin.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
  }

  @Test
  public void withNoTvTheSearchEndsAfterFortySeconds() throws Exception {
    MainActivity main = AppTestSupport.launch();
    DevicePickerActivity picker = openPicker(main);

    // With no TV, 40 s of looper time ends the search and shows the no_device_found text.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(40));
    assertEquals(picker.getString(StringIds.no_device_found), picker.searchStatus.getText().toString());
  }
}
