/*
 * Runs the app DAO against a fresh in-memory Room database that is seeded with four apps before
 * each test and closed after it. One test sets favorites and play counts and reads them back
 * through a hand-built ordering query. The other test observes a name search as LiveData and pumps
 * the main looper until each expected list arrives.
 */
package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RokuAppDaoTest {
  /**
   * GLOB '[0-9]*' matches ids that start with a digit, and those compare as integers; every other
   * id takes 999999999. So at equal play count "2" comes before "12", which text order would
   * reverse, and "dev" comes after both.
   */
  private static final String FAVORITES =
      "SELECT * FROM roku_app_table WHERE isFavorite = 1 ORDER BY isFavorite DESC, playCount DESC, CASE WHEN id GLOB '[0-9]*' THEN CAST(id AS INTEGER) ELSE 999999999 END ASC";

  private AppDatabase db;
  private ComponentContainer dao;

  @Before
  public void open() {
    // Main-thread queries are allowed, so DAO calls run directly on the test thread.
    db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
        .allowMainThreadQueries().build();
    dao = (ComponentContainer) db.appDao();
    dao.insertAll(new ArrayList<>(Arrays.asList(app("Zeta", "12"), app("Beta", "2"),
        app("Alpha", "dev"), app("Gamma", "837"))));
  }

  @After
  public void close() {
    db.close();
  }

  private static RokuApp app(String name, String id) {
    return new RokuApp(name, id, "appl", "1.0");
  }

  /**
   * Each app becomes id:playCount, with * added for a favorite, e.g. dev:2*.
   */
  private List<String> ids(List<RokuApp> apps) {
    List<String> ids = new ArrayList<>();
    for (RokuApp app : apps) {
      ids.add(app.id + ":" + app.playCount + (app.isFavorite ? "*" : ""));
    }
    return ids;
  }

  private List<RokuApp> favorites() {
    return (List<RokuApp>) new RokuAppQueryCallable(dao, RoomSQLiteQuery.acquire(FAVORITES, 0), 0).call();
  }

  @Test
  public void favoritesComeByPlayCountThenNumericIdAndSurviveAReload() {
    for (String id : new String[] {"12", "2", "dev", "837"}) {
      dao.toggleFavorite(id);
    }
    // The second toggle takes 837 back out, so three favorites remain.
    dao.toggleFavorite("837");
    dao.incrementPlayCount("dev");
    dao.incrementPlayCount("dev");
    assertEquals(Arrays.asList("dev:2*", "2:0*", "12:0*"), ids(favorites()));
    // Re-inserting dev and adding 99 must leave dev's play count and favorite flag intact and must
    // add no favorite.
    dao.insertAll(new ArrayList<>(Arrays.asList(app("Alpha", "dev"), app("Delta", "99"))));
    assertEquals(Arrays.asList("dev:2*", "2:0*", "12:0*"), ids(favorites()));
  }

  @Test
  public void searchKeepsNamesWithTheTextAndFollowsChanges() {
    LiveData<List<RokuApp>> search = dao.searchApps("eta");
    AtomicReference<List<RokuApp>> seen = new AtomicReference<>();
    search.observeForever(seen::set);
    awaitValue(seen, 2);
    assertEquals(Arrays.asList("2:0", "12:0"), ids(seen.get()));
    dao.toggleFavorite("12");
    dao.updateImage("AAAA", "12");
    awaitValue(seen, 2);
    long deadline = System.currentTimeMillis() + 5000;
    // awaitValue returns at once while the list already holds two items, so this loop waits for
    // the later emission that carries the image update.
    while (!seen.get().get(0).imageFetched && System.currentTimeMillis() < deadline) {
      awaitValue(seen, 2);
    }
    assertEquals(Arrays.asList("12:0*", "2:0"), ids(seen.get()));
    assertEquals("AAAA", seen.get().get(0).base64Image);
  }

  private static void awaitValue(AtomicReference<List<RokuApp>> seen, int size) {
    long deadline = System.currentTimeMillis() + 5000;
    // Idling the main looper delivers LiveData values, and the short sleep gives Room's background
    // query time to finish. Only a null value fails here; a wrong size after 5 s falls through to
    // the caller's asserts.
    do {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    } while ((seen.get() == null || seen.get().size() != size) && System.currentTimeMillis() < deadline);
    assertTrue(seen.get() != null);
  }
}
