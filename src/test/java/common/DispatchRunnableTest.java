/*
 * Runs the app under Robolectric with socket mode on and follows the channel list from end to end.
 * Opening the apps menu must send a query-apps request over the WebSocket, and the list must fill
 * with four apps that all have icons. A tap on the first card must then send a launch request over
 * the same socket. The rule's TV records each request in a log, and the assertions poll that log.
 */
package common;

import static com.fenraren.tvremoteroku.AppTestSupport.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import app.fragments.AppsFragment;
import app.resources.ViewIds;

import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
  @Rule
  public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

  @Before
  public void socketMode() throws Exception {
    // JUnit runs this before each test launches the activity, so the app starts in socket mode.
    AppTestSupport.store().setUseSocket(true);
  }

  @After
  public void stop() throws Exception {
    // Waits up to 5 s for the database writes this test queued to finish, so they do not run on
    // into the next test. The cast gives access to the active count and the queue. A timeout here
    // is not asserted.
    ThreadPoolExecutor writes = (ThreadPoolExecutor) AppDatabase.databaseWriteExecutor;
    idleUntil(() -> writes.getActiveCount() == 0 && writes.getQueue().isEmpty(), 5000);
  }

  /**
   * Gives false while the fragment or its adapter is still missing, so idleUntil keeps polling
   * instead of failing.
   */
  private static boolean allWithIcons(AppsFragment fragment) {
    if (fragment == null || fragment.appsAdapter == null) {
      return false;
    }
    List<RokuApp> apps = fragment.appsAdapter.getCurrentList();
    return apps.size() == 4 && apps.stream().allMatch(app -> app.imageFetched && app.base64Image != null);
  }

  @Test
  public void theSocketsAppListAndIconsReachTheChannelListAndATapLaunchesOverIt() throws Exception {
    MainActivity activity = AppTestSupport.launch();
    shadowOf(activity).clickMenuItem(ViewIds.apps);
    assertTrue(idleUntil(() -> tv.log().stream()
        .anyMatch(line -> line.startsWith("WS {\"request\":\"query-apps\"")), 5000));
    // The limit is longer than for the request because every one of the four icons must also have
    // been fetched.
    assertTrue(idleUntil(() -> allWithIcons(
        (AppsFragment) activity.getSupportFragmentManager().findFragmentByTag("AppsFragment")), 15000));

    // a tap launches the app over the socket too
    RecyclerView list = ((AppsFragment) activity.getSupportFragmentManager().findFragmentByTag("AppsFragment")).appsRecyclerView;
    // A view holder exists only once the RecyclerView has laid out its rows, so the click waits
    // for it.
    assertTrue(idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5000));
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.root_card_view).performClick();
    assertTrue(tv.awaitLog("WS {\"request\":\"launch\"", 5000));
    // 837 is expected as the channel id of the app at position 0.
    assertTrue(tv.log().stream().anyMatch(line -> line.startsWith("WS {\"request\":\"launch\"") && line.contains("\"param-channel-id\":\"837\"")));
  }
}
