/*
 * Checks that MainActivity turns phone volume-key presses into TV keypress requests, following the
 * mapping keys in the preferences. It does this by dispatching KeyEvents and reading TvStandIn's
 * request log. The click sound is observed through Robolectric's MediaPlayer shadow.
 */
package com.fenraren.tvremoteroku;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The phone's volume keys drive the TV through the key mapped in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityKeysTest {

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

    private boolean press(MainActivity activity, int keyCode) {
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void volumeKeysSendTheirMappedKeys() throws Exception {
        // the click sound plays for 100 ms, and its player is released after it
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Every player's media reports a 100 ms length, so playback ends within the 200 ms idled
        // below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Collects the shadow of each player the app creates, so the test can check each one's end
        // state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        ((SharedPreferences) AppTestSupport.store().target).edit().putBoolean("KEY_HAS_SOUND", true).commit();
        MainActivity activity = AppTestSupport.launch();
        assertTrue(press(activity, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(AppTestSupport.idleUntil(() -> tv.log().contains("POST /keypress/VolumeUp"), 5000));
        // 200 ms covers the 100 ms sound and the release after it. END is the MediaPlayer state
        // after release().
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(sounds.isEmpty());
        for (ShadowMediaPlayer sound : sounds) {
            assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        }

        ((SharedPreferences) AppTestSupport.store().target).edit().putString("KEY_VOLUME_DOWN_SHORT", "Fast Rewind").commit();
        assertTrue(press(activity, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertTrue(AppTestSupport.idleUntil(() -> tv.log().contains("POST /keypress/Rev"), 5000));
    }

    @Test
    public void noneLeavesTheKeyToThePhone() throws Exception {
        ((SharedPreferences) AppTestSupport.store().target).edit().putString("KEY_VOLUME_UP_SHORT", "none").commit();
        MainActivity activity = AppTestSupport.launch();
        // false means the activity does not consume the key and leaves it to the system.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // The condition never holds, so this is a plain 300 ms wait that gives any stray request
        // time to reach the log.
        AppTestSupport.idleUntil(() -> false, 300);
        assertFalse(tv.log().stream().anyMatch(l -> l.startsWith("POST /keypress")));
    }
}
