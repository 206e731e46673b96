/*
 * Launches the main activity against the TV that the rule starts, then opens the channel list from
 * the apps menu item. The tests check listing with icons, search, favorites, launching with play
 * counts, the explore catalog and the alternate layout mode. All tests share the app database, so
 * teardown waits for its write executor to drain before the next test begins.
 */
package app.fragments;

import static com.fenraren.tvremoteroku.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.resources.ViewIds;
import app.ui.AppListAdapter;
import com.bumptech.glide.Glide;
import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;
import com.google.android.material.chip.Chip;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel list against the TV stand-in, from the remote screen's apps button. */
@RunWith(RobolectricTestRunner.class)
public class AppsFragmentTest {
  @Rule
  public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);
  private MainActivity activity;

  @Before
  public void connect() throws Exception {
    // Glide is torn down so that image loads start from a fresh instance in each test.
    Glide.tearDown();
    // Opened here for this test's app, so a late reply of an earlier test finds this one.
    AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
  }

  @After
  public void stop() throws Exception {
    // The cast lets teardown see both running and queued writes, and both must reach zero before
    // the next test.
    ThreadPoolExecutor writes = (ThreadPoolExecutor) AppDatabase.databaseWriteExecutor;
    idleUntil(() -> writes.getActiveCount() == 0 && writes.getQueue().isEmpty(), 5000);
  }

  private AppsFragment openApps() throws Exception {
    activity = AppTestSupport.launch();
    shadowOf(activity).clickMenuItem(ViewIds.apps);
    // Polling names() through the fragment() fallback lets this wait begin before the fragment is
    // added.
    assertTrue("the TV's apps are listed", idleUntil(() -> names(fragment().appsAdapter).size() == 4, 10000));
    return fragment();
  }

  private AppsFragment fragment() {
    AppsFragment fragment = (AppsFragment) activity.getSupportFragmentManager().findFragmentByTag("AppsFragment");
    // Until the tagged fragment exists, a new one without an adapter is returned, and names()
    // reads that as an empty list.
    return fragment != null ? fragment : new AppsFragment();
  }

  private static List<String> names(AppListAdapter adapter) {
    List<String> names = new ArrayList<>();
    if (adapter != null) {
      for (RokuApp app : adapter.getCurrentList()) {
        // For example, a favorite reads News*, and an app played once reads Music+1.
        names.add(app.name + (app.isFavorite ? "*" : "") + (app.playCount > 0 ? "+" + app.playCount : ""));
      }
    }
    return names;
  }

  private static View row(RecyclerView list, int position) throws Exception {
    // The wait's result is unchecked; if the holder is still missing afterwards, the next line
    // throws.
    idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void theTvsAppsAreStoredAndListedWithTheirIcons() throws Exception {
    AppsFragment fragment = openApps();
    // These names are in the list's display order, not in alphabetical order.
    assertEquals(List.of("Music", "News", "Movies", "HDMI 1"), names(fragment.appsAdapter));
    assertTrue(tv.awaitLog("GET /query/apps", 5000));
    assertTrue(tv.awaitLog("GET /query/icon/2213", 5000));
    // Row 3 is the last of the four apps, and its icon must finish loading.
    ImageView icon = row(fragment.appsRecyclerView, 3).findViewById(ViewIds.iconImageView);
    assertTrue(idleUntil(() -> icon.getDrawable() != null, 5000));
  }

  @Test
  public void aSearchNarrowsTheList() throws Exception {
    AppsFragment fragment = openApps();
    fragment.searchView.setQuery("Mu", false);
    assertTrue(idleUntil(() -> names(fragment.appsAdapter).equals(List.of("Music")), 5000));
  }

  @Test
  public void aChangeAfterAClearedSearchFillsTheListOnlyWithEveryApp() throws Exception {
    AppsFragment fragment = openApps();
    fragment.searchView.setQuery("Mu", false);
    assertTrue(idleUntil(() -> names(fragment.appsAdapter).equals(List.of("Music")), 5000));
    fragment.searchView.setQuery("e", false);
    // Neither Music nor HDMI 1 contains an e, so only News and Movies remain.
    assertTrue(idleUntil(() -> names(fragment.appsAdapter).equals(List.of("News", "Movies")), 5000));
    fragment.searchView.setQuery("", false);
    assertTrue(idleUntil(() -> names(fragment.appsAdapter).size() == 4, 5000));
    List<List<String>> shown = new ArrayList<>();
    // The observer is registered only after the cleared search settles, so it records just the
    // updates caused by the favorite click.
    fragment.appsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        shown.add(names(fragment.appsAdapter));
      }
    });
    // Row 1 is News, and favoriting it moves it to the top.
    row(fragment.appsRecyclerView, 1).findViewById(ViewIds.favotite_button).performClick();
    assertTrue(idleUntil(() -> !shown.isEmpty(), 5000));
    // A condition that never holds makes this wait out its whole 1000 ms limit, so any late update
    // also lands in shown.
    idleUntil(() -> false, 1000);
    // Each result handed to the list after the change is the cleared search's, never an earlier query's.
    assertEquals(List.of(List.of("News*", "Music", "Movies", "HDMI 1")), shown);
  }

  @Test
  public void aFavouriteTogglesAndShowsInTheFavouritesList() throws Exception {
    AppsFragment fragment = openApps();
    // Row 1 holds News, which becomes the only favorite.
    row(fragment.appsRecyclerView, 1).findViewById(ViewIds.favotite_button).performClick();
    assertTrue(idleUntil(() -> names(fragment.favoriteAppsAdapter).equals(List.of("News*")), 5000));
    assertTrue(idleUntil(() -> names(fragment.appsAdapter).get(0).equals("News*"), 5000));
    // Opening the favorites tab makes its list visible, and the un-favorite below is done from
    // that list.
    fragment.getView().findViewById(ViewIds.favorites_apps_button).performClick();
    assertEquals(View.VISIBLE, fragment.favoriteAppsRecyclerView.getVisibility());
    row(fragment.favoriteAppsRecyclerView, 0).findViewById(ViewIds.favotite_button).performClick();
    assertTrue(idleUntil(() -> names(fragment.favoriteAppsAdapter).isEmpty(), 5000));
  }

  @Test
  public void aTapLaunchesTheAppAndCountsAPlay() throws Exception {
    AppsFragment fragment = openApps();
    // Row 0 holds Music, so the TV must log its launch and its play count must rise to 1.
    row(fragment.appsRecyclerView, 0).findViewById(ViewIds.root_card_view).performClick();
    assertTrue(tv.awaitLog("POST /launch/837", 5000));
    // The failure message carries the current names, and the trailing check reads the list once
    // more after the wait.
    assertTrue(names(fragment.appsAdapter).toString(), idleUntil(() -> names(fragment.appsAdapter).contains("Music+1"), 5000)
        || names(fragment.appsAdapter).contains("Music+1"));
  }

  @Test
  public void anExploreChipFillsTheExploreList() throws Exception {
    ((SharedPreferences) AppTestSupport.store().target).edit().putBoolean("KEY_SHOW_EXPLORE", true).apply();
    // The explore preference is written before launch, so the activity reads it as it starts.
    AppsFragment fragment = openApps();
    fragment.getView().findViewById(ViewIds.explore_apps_button).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals("Netflix", fragment.exploreAppsAdapter.getCurrentList().get(0).name);
    // Child 1 of the chip group is the sports chip, after which the shown list must match the
    // catalog's Sports entry.
    Chip sports = (Chip) fragment.chipGroup.getChildAt(1);
    sports.performClick();
    assertTrue(idleUntil(() -> sameNames(fragment), 5000));
    row(fragment.exploreAppsRecyclerView, 0).findViewById(ViewIds.root_card_view).performClick();
    // The launch request carries the first explore entry's id as its content id.
    String id = fragment.exploreAppsAdapter.getCurrentList().get(0).id;
    assertTrue(tv.awaitLog("POST /launch/11?contentID=" + id, 5000));
  }

  private static boolean sameNames(AppsFragment fragment) {
    // Returns true only when both lists have the same names in the same order.
    List<RokuApp> sports = (List<RokuApp>) app.roku.util.AppHelper.buildAppCatalog().get("Sports");
    List<RokuApp> shown = fragment.exploreAppsAdapter.getCurrentList();
    if (sports.size() != shown.size()) {
      return false;
    }
    for (int i = 0; i < shown.size(); i++) {
      if (!sports.get(i).name.equals(shown.get(i).name)) {
        return false;
      }
    }
    return true;
  }

  @Test
  public void layoutModeOneShowsTheAppRowThatLaunches() throws Exception {
    // The view mode is stored before launch; in mode 1 the app list is found in the activity
    // itself, without opening the apps screen.
    AppTestSupport.store().setViewMode(1);
    activity = AppTestSupport.launch();
    RecyclerView rowList = activity.findViewById(ViewIds.apps_recycler_view);
    assertTrue(idleUntil(() -> rowList.getAdapter() != null && rowList.getAdapter().getItemCount() == 4, 10000));
    // Tapping row 1 must send that row's launch and raise News's play count to 1.
    row(rowList, 1).findViewById(ViewIds.root_card_view).performClick();
    assertTrue(tv.awaitLog("POST /launch/1001", 5000));
    assertTrue(idleUntil(() -> names((AppListAdapter) rowList.getAdapter()).contains("News+1"), 5000));
  }
}
