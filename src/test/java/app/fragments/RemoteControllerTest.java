/*
 * Exercises the remote screen's controls against the WithTv test TV. Each test launches the app
 * through start(), presses keys or feeds touch events to the fragment tagged MainFragment, then
 * checks the TV's request log, shadows or stored preferences. IrEmitter shadows ConsumerIrManager
 * for the whole class and keeps what was transmitted in static fields; setUp resets them before
 * each test. Preferences are written with commit() before start(), or before the gesture that must
 * see them. sent() polls the log for up to 5 s because requests go out asynchronously.
 */
package app.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import app.resources.ViewIds;

import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.activities.DevicePickerActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The remote screen's keys, touchpad, input popup, power item, IR mode and feedback, against the TV stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RemoteControllerTest.IrEmitter.class)
public class RemoteControllerTest {
    private MainActivity activity;
    private RemoteController remote;

    /** The phone's IR emitter (Robolectric has none): records what is transmitted. */
    @Implements(ConsumerIrManager.class)
    public static class IrEmitter {
        /**
         * These static fields are shared by every ConsumerIrManager shadow. A test sets present
         * before the app asks and reads frequency and pattern afterwards. setUp resets pattern and
         * present, not frequency.
         */
        static boolean present;
        static int frequency;
        static int[] pattern;

        /**
         * Does nothing, so constructing the manager under this shadow runs no framework code.
         */
        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected boolean hasIrEmitter() {
            return present;
        }

        @Implementation
        protected void transmit(int carrierFrequency, int[] transmitted) {
            // Keeps the array reference as passed. The IR tests read it right after the click.
            frequency = carrierFrequency;
            pattern = transmitted;
        }
    }

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

    @Before
    public void setUp() throws Exception {
        // present starts true and pattern starts null, so a transmission from an earlier test
        // cannot satisfy assertNull or the pattern checks.
        IrEmitter.present = true;
        IrEmitter.pattern = null;
    }

    private void start() throws Exception {
        activity = AppTestSupport.launch();
        remote = (RemoteController) activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
    }

    private View key(int id) {
        return remote.getView().findViewById(id);
    }

    private SharedPreferences prefs() {
        // The store's target is cast to SharedPreferences. Writes here set the switches the remote
        // reads, such as KEY_SWIPE_DIR and KEY_IR_MODE.
        return (SharedPreferences) AppTestSupport.store().target;
    }

    private boolean sent(String line) throws InterruptedException {
        return AppTestSupport.idleUntil(() -> tv.log().contains(line), 5000);
    }

    private void touch(View view, int action, long downTime, long time, float x, float y) {
        // downTime is the gesture's ACTION_DOWN time and time is this event's own time, with
        // metaState 0. The event is recycled after dispatch and must not be used again.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapPostsTheKeyToTheTv() throws Exception {
        start();
        key(ViewIds.Home).performClick();
        assertTrue(sent("POST /keypress/Home"));
    }

    @Test
    public void withoutSavedTvAKeyOpensTheDevicePicker() throws Exception {
        // reset() leaves no saved TV, so the press opens the device picker instead of reaching the
        // log.
        AppTestSupport.reset();
        start();
        key(ViewIds.Home).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(DevicePickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressHoldsTheKeyUntilRelease() throws Exception {
        start();
        View up = key(ViewIds.Up);
        // A true return means the long click was handled. The hold starts with a keydown request,
        // not a keypress.
        assertTrue(up.performLongClick());
        assertTrue(sent("POST /keydown/Up"));
        long now = SystemClock.uptimeMillis();
        touch(up, MotionEvent.ACTION_UP, now, now, 1, 1);
        assertTrue(sent("POST /keyup/Up"));
        // the hold is over: another release sends nothing
        touch(up, MotionEvent.ACTION_UP, now, now, 1, 1);
        // Idles so any request the second release posts has run before the keyups are counted.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, tv.log().stream().filter("POST /keyup/Up"::equals).count());
    }

    @Test
    public void socketModeAnswersTheChallengeThenSendsTheKey() throws Exception {
        // Switches the store to the socket path before launch, so the press goes over the
        // WebSocket as a key-press request.
        AppTestSupport.store().setUseSocket(true);
        start();
        key(ViewIds.Home).performClick();
        assertTrue(tv.awaitLog("WS {\"request\":\"key-press\"", 5000));
        // orElse(null) lets a missing authenticate line fail the assertion below instead of
        // throwing here. Its index must come before the press's index in the log.
        String auth = tv.log().stream().filter(l -> l.startsWith("WS {\"request\":\"authenticate\"")).findFirst().orElse(null);
        String press = tv.log().stream().filter(l -> l.startsWith("WS {\"request\":\"key-press\"")).findFirst().get();
        assertTrue(auth != null && tv.log().indexOf(auth) < tv.log().indexOf(press));
        assertTrue(press.contains("\"param-key\":\"Home\""));
        assertFalse(tv.log().contains("POST /keypress/Home"));
    }

    @Test
    public void touchpadSwipesAndTaps() throws Exception {
        start();
        // Switches the arrows pad to the touchpad: the gestures card shows, and the arrows
        // container is hidden but keeps its space (INVISIBLE).
        key(ViewIds.arrows_to_numbers_button).performClick();
        View pad = key(ViewIds.gestures_cardview);
        assertEquals(View.VISIBLE, pad.getVisibility());
        assertEquals(View.INVISIBLE, key(ViewIds.arrows_container_view).getVisibility());

        long down = SystemClock.uptimeMillis();
        // From (50,100) to (250,104) in 60 ms gives dx 200 and dy 4: a horizontal swipe to the
        // right.
        touch(pad, MotionEvent.ACTION_DOWN, down, down, 50, 100);
        touch(pad, MotionEvent.ACTION_MOVE, down, down + 30, 150, 102);
        touch(pad, MotionEvent.ACTION_UP, down, down + 60, 250, 104);
        // a swipe to the right is mirrored while KEY_SWIPE_DIR is on (the default)
        assertTrue(sent("POST /keypress/Left"));

        // commit() writes synchronously, so the next gesture already sees mirroring off.
        prefs().edit().putBoolean("KEY_SWIPE_DIR", false).commit();
        down = SystemClock.uptimeMillis();
        // From (100,250) to (104,50) gives dy -200: an upward swipe, sent as Up because nothing is
        // mirrored now.
        touch(pad, MotionEvent.ACTION_DOWN, down, down, 100, 250);
        touch(pad, MotionEvent.ACTION_MOVE, down, down + 30, 102, 150);
        touch(pad, MotionEvent.ACTION_UP, down, down + 60, 104, 50);
        assertTrue(sent("POST /keypress/Up"));

        down = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart, with no movement, counts as a tap and is sent
        // as Select.
        touch(pad, MotionEvent.ACTION_DOWN, down, down, 100, 100);
        touch(pad, MotionEvent.ACTION_UP, down, down + 50, 100, 100);
        assertTrue(sent("POST /keypress/Select"));
    }

    @Test
    public void inputPopupAndPowerItem() throws Exception {
        start();
        key(ViewIds.Audio).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem hdmi1 = null;
        // Searches the popup by title and keeps the last match. If none matches, hdmi1 stays null
        // and the listener receives null.
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if ("HDMI1".contentEquals(popup.getMenu().getItem(i).getTitle())) {
                hdmi1 = popup.getMenu().getItem(i);
            }
        }
        // The listener is invoked through the popup's shadow, so no on-screen menu is needed.
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(hdmi1));
        assertTrue(sent("POST /keypress/InputHDMI1"));

        // the power item toggles: off first, then on
        assertTrue(shadowOf(activity).clickMenuItem(ViewIds.power_on_off));
        assertTrue(sent("POST /keypress/PowerOff"));
        assertTrue(shadowOf(activity).clickMenuItem(ViewIds.power_on_off));
        assertTrue(sent("POST /keypress/PowerOn"));
    }

    @Test
    public void irModeTransmitsTheProntoPattern() throws Exception {
        // IR mode is set and the permission granted before launch, so the very first press
        // transmits.
        prefs().edit().putBoolean("KEY_IR_MODE", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.TRANSMIT_IR");
        start();
        key(ViewIds.SyncMenu).performClick();
        // Pronto carrier code 0x0068: 1e6 / (104 * 0.241246) Hz, 25 us cycles; 0x0060 cycles first
        assertEquals(39857, IrEmitter.frequency);
        // 32 entries make 16 on/off pairs. Each value is a cycle count times 25 us, so the first
        // pair is 2400 and 550 us, and the last entry is 0x34c (844) * 25 = 21100 us.
        assertEquals(32, IrEmitter.pattern.length);
        assertArrayEquals(new int[] {96 * 25, 22 * 25}, new int[] {IrEmitter.pattern[0], IrEmitter.pattern[1]});
        assertEquals(0x34c * 25, IrEmitter.pattern[31]);
        shadowOf(getMainLooper()).idle();
        // Idles the looper so any HTTP send would have run. In IR mode none may appear in the log.
        assertFalse(tv.log().stream().anyMatch(l -> l.startsWith("POST /keypress")));
    }

    @Test
    public void irModeWithoutEmitterOrPermission() throws Exception {
        prefs().edit().putBoolean("KEY_IR_MODE", true).commit();
        start();
        key(ViewIds.SyncMenu).performClick();
        // no permission: it is asked for and this press is dropped
        assertEquals("android.permission.TRANSMIT_IR", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(IrEmitter.pattern);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.TRANSMIT_IR");
        // Now the permission is granted but there is no emitter. The press shows the no-IR toast
        // and still transmits nothing.
        IrEmitter.present = false;
        key(ViewIds.SyncMenu).performClick();
        assertEquals(activity.getString(app.resources.StringIds.no_ir_feature_desc), ShadowToast.getTextOfLatestToast());
        assertNull(IrEmitter.pattern);
    }

    @Test
    public void preferencesSwitchVibrationAndSound() throws Exception {
        AtomicInteger players = new AtomicInteger();
        // Counts every MediaPlayer created. Sound is off by default, so the first press should
        // create none.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.incrementAndGet());
        start();
        View content = activity.findViewById(android.R.id.content);
        key(ViewIds.Home).performClick();
        // Vibration is on by default, so the press performs VIRTUAL_KEY haptic feedback on the
        // content view.
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(content).lastHapticFeedbackPerformed());
        assertEquals(0, players.get());

        prefs().edit().putBoolean("KEY_HAS_VIBRATION", false).putBoolean("KEY_HAS_SOUND", true).commit();
        // Launched again so the new activity reads the changed switches. The -1 below means no
        // haptic feedback was performed.
        start();
        content = activity.findViewById(android.R.id.content);
        key(ViewIds.Back).performClick();
        assertEquals(-1, shadowOf(content).lastHapticFeedbackPerformed());
        assertEquals(1, players.get());
        // The create listener is static in ShadowMediaPlayer, so it is cleared here; otherwise it
        // would keep counting in later tests.
        ShadowMediaPlayer.setCreateListener(null);
    }

    @Test
    public void withoutWifiTheWarningShowsAndOnlyTheFirstPressIsHeldBack() throws Exception {
        // No Wi-Fi is reported from before the launch.
        AppTestSupport.wifi(false);
        start();
        String warning = activity.getString(app.resources.StringIds.check_wifi);
        // This first press shows the warning and is held back: Home never reaches the log, while
        // the Back press after it does.
        key(ViewIds.Home).performClick();
        assertTrue(AppTestSupport.shows(activity, warning));
        assertEquals(1, activity.wifiWarningCount);
        key(ViewIds.Back).performClick();
        assertTrue(sent("POST /keypress/Back"));
        assertFalse(tv.log().contains("POST /keypress/Home"));
        // the warning shows six times at most
        for (int i = 0; i < 6; i++) {
            key(ViewIds.Back).performClick();
        }
        // The first two presses plus these six make eight, yet the count stops at 6.
        assertEquals(6, activity.wifiWarningCount);
    }
}
