/*
 * Tests MainActivity's start-up query of the saved TV, observed through KEY_CONNECTION_STATUS in
 * the preferences and through TvStandIn's log. It also tests onLowMemory against the Volley queue
 * held on MyApplication. WithTv(false) saves no device, so each test decides whether one exists.
 */
package com.fenraren.tvremoteroku;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.android.volley.Cache;
import com.android.volley.toolbox.StringRequest;
import com.fenraren.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's start-up check of the saved TV, and its answer to low memory. */
@RunWith(RobolectricTestRunner.class)
public class StartupCheckTest {

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(false);

    private boolean connected() {
        return ((SharedPreferences) AppTestSupport.store().target).getBoolean("KEY_CONNECTION_STATUS", false);
    }

    @Test
    public void theCheckMarksTheConnection() throws Exception {
        AppTestSupport.saveTv();
        AppTestSupport.launch();
        // The flag is set asynchronously after the TV answers, so it is polled.
        assertTrue(AppTestSupport.idleUntil(this::connected, 5000));
        assertTrue(tv.log().contains("GET /query/device-info"));
    }

    @Test
    public void withoutAnAnswerNothingIsMarked() throws Exception {
        AppTestSupport.launch();
        // The first launch has no saved device, and the second has one while the TV is stopped.
        // Each waits 500 ms and expects the flag to stay false.
        AppTestSupport.idleUntil(() -> false, 500);
        assertFalse(connected());

        tv.stop();
        AppTestSupport.saveTv();
        AppTestSupport.launch();
        AppTestSupport.idleUntil(() -> false, 500);
        assertFalse(connected());
    }

    @Test
    public void lowMemoryCancelsTaggedRequestsAndEmptiesTheCache() throws Exception {
        MainActivity activity = AppTestSupport.launch();
        Cache cache = MyApplication.requestQueue.getCache();
        // The cache is initialized before the entry is put, so the get below reads the same store.
        cache.initialize();
        Cache.Entry entry = new Cache.Entry();
        entry.data = "<device-info/>".getBytes();
        cache.put("http://127.0.0.1:8060/query/device-info", entry);
        StringRequest queued = new StringRequest("http://127.0.0.1:8060/query/apps", response -> { }, error -> { });
        // The test expects onLowMemory to cancel requests carrying this tag.
        queued.setTag("sonyCommand");
        MyApplication.requestQueue.add(queued);

        activity.onLowMemory();
        assertTrue(queued.isCanceled());
        // The low-memory handling must also remove the cached device-info entry.
        assertNull(cache.get("http://127.0.0.1:8060/query/device-info"));
    }
}
