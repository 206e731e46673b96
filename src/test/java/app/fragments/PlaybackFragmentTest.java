package app.fragments;

import static com.fenraren.tvremoteroku.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.media.MediaAsset;
import app.media.MediaType;
import app.resources.ViewIds;
import java.time.Duration;
import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.TvStandIn;

/** The playback screen shows the picked item, and its keys reach the TV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackFragmentTest {
  private TvStandIn tv;

  @Before
  public void connect() throws Exception {
    AppTestSupport.reset();
    AppTestSupport.wifi(true);
    tv = AppTestSupport.startTv();
    AppTestSupport.saveTv();
  }

  @After
  public void stop() throws Exception {
    try {
      AppTestSupport.finish();
    } finally {
      tv.stop();
    }
  }

  @Test
  public void showsThePickedItemAndSendsItsKeys() throws Exception {
    MainActivity activity = AppTestSupport.launch();
    activity.selectedMedia = new MediaAsset("clip.final.mp4", "/sdcard/Movies/clip.final.mp4", "", null,
        640f, 360f, 65000L, 0L, 30, MediaType.VIDEO);
    com.bumptech.glide.e_2.y(activity, new PlaybackFragment(), "PlaybackFragment");
    assertTrue(idleUntil(() -> activity.findViewById(ViewIds.name_text_view) != null, 5000));
    // 100 ms after it starts, the screen casts the item.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals("clip.final", text(activity, ViewIds.name_text_view));
    assertEquals("MP4", text(activity, ViewIds.desc_text_view));
    assertEquals("01:05", text(activity, ViewIds.duration_text_view));
    assertEquals("Image not available", text(activity, ViewIds.artworkTextView));

    activity.findViewById(ViewIds.Play).performClick();
    assertTrue(tv.awaitLog("POST /keypress/Play", 5000));
    activity.findViewById(ViewIds.VolumeUp).performClick();
    assertTrue(tv.awaitLog("POST /keypress/VolumeUp", 5000));

    View rewind = activity.findViewById(ViewIds.FlashMinus);
    rewind.performLongClick();
    assertTrue(tv.awaitLog("POST /keydown/Rev", 5000));
    long now = SystemClock.uptimeMillis();
    rewind.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0));
    assertTrue(tv.awaitLog("POST /keyup/Rev", 5000));
  }

  private static String text(MainActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
