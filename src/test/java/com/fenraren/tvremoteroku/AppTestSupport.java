/*
 * Per-test setup and teardown of the app. reset empties the singletons, the database and the
 * preferences. WithTv wraps reset with TvStandIn and Wi-Fi in a JUnit rule. launch goes from the
 * launcher intent through the splash to the activity it opens, and finish closes every activity
 * and androidx.startup. STARTED is the state these share: start records each controller,
 * controller looks one up, and finish drives them all down and empties the list.
 */
package com.fenraren.tvremoteroku;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import app.remote.AppStore;

import b1.b_2;

import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;

import standin.TvStandIn;

/**
 * Starts the app as a user does, against the TV stand-in: Wi-Fi connected, the launcher intent,
 * the splash's hand-over, then the activity it opens. Shared by the tests of every screen.
 */
public final class AppTestSupport {
    /**
     * The loopback address serves both as the TV's host and as the phone's Wi-Fi address in
     * wifi().
     */
    public static final String TV_HOST = "127.0.0.1";
    /**
     * Holds every controller made by start, in start order. It is static, so a test that skips
     * finish leaves its activities here for the next test.
     */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private AppTestSupport() {
    }

    /**
     * A fresh app for each test: the singletons forget the last test's application, and its
     * preferences and database (kept under the same file names from test to test) are emptied,
     * and the billing stand-in owns no purchase. Call it first in @Before.
     */
    public static void reset() {
        // The singleton instances are nulled before store() is called below, so the preferences
        // are cleared through an AppStore bound to this test's application rather than the
        // previous one's.
        b_2.clearTestPurchases();
        AppStore.instance = null;
        AppDatabase.instance = null;
        RuntimeEnvironment.getApplication().deleteDatabase("roku_app_database");
        ((SharedPreferences) store().target).edit().clear().commit();
    }

    /**
     * The usual frame of a test against the TV: {@code @Rule public final AppTestSupport.WithTv tv
     * = new AppTestSupport.WithTv(saved);}. Before the test's own @Before: reset(), the TV stand-in
     * started (its log as tv.log()), Wi-Fi connected and, if saved, the TV saved as the connected device. After
     * its @After: finish(), and the TV stopped even when that fails, so the next test gets its ports.
     */
    public static final class WithTv extends ExternalResource {
        private final boolean saved;
        private TvStandIn tv;

        public WithTv(boolean saved) {
            this.saved = saved;
        }

        @Override
        protected void before() throws Throwable {
            // reset runs first so that saveTv writes into an emptied store.
            reset();
            tv = startTv();
            wifi(true);
            if (saved) {
                saveTv();
            }
        }

        @Override
        protected void after() {
            // A teardown failure becomes an AssertionError, while finally still stops the TV and
            // frees its ports for the next test.
            try {
                finish();
            } catch (Exception e) {
                throw new AssertionError(e);
            } finally {
                tv.stop();
            }
        }

        public List<String> log() {
            return tv.log();
        }

        public boolean awaitLog(String prefix, long millis) throws InterruptedException {
            return tv.awaitLog(prefix, millis);
        }

        public void stop() {
            // Lets a test stop the TV early to check an unreachable device. after() calls stop on
            // it again.
            tv.stop();
        }
    }

    /** Saves the stand-in TV at TV_HOST as the connected device, as the device picker does. */
    public static void saveTv() {
        UPnPDevice device = new UPnPDevice(TV_HOST, "roku:ecp");
        // The friendly name is set so that the screens showing the saved device match
        // TvStandIn.FRIENDLY_NAME.
        device.setFriendlyName(TvStandIn.FRIENDLY_NAME);
        store().saveConnectedDevice(device);
    }

    /** The app's preferences, as AppStore keeps them. */
    public static AppStore store() {
        return AppStore.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Starts the TV stand-in on TV_HOST (HTTP and websocket 8060, SSDP 1900); stop it after the test. */
    public static TvStandIn startTv() throws Exception {
        return TvStandIn.start(TV_HOST);
    }

    /** Wi-Fi as the app's checks see it; connected also gives the phone TV_HOST as its address. */
    public static void wifi(boolean connected) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Wi-Fi entry is marked available (the true argument), with matching detailed and
        // plain states, so every connectivity check the app makes gets the same answer.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).addNetwork(ShadowNetwork.newInstance(2), info);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // Only the address is set on the WifiInfo, so a check on the phone's own IP reads the
        // loopback address.
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName(TV_HOST));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    }

    /**
     * Launches the app from its launcher intent: starts androidx.startup (ProcessLifecycleOwner),
     * creates the launcher activity, lets 250 ms pass for the splash, then creates the activity the
     * splash started and returns it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers InitializationProvider under the package's androidx-startup authority, which
        // runs the startup initializers as a real process start would. finish clears its singleton
        // so that each launch runs them again.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launcher);
        // 250 ms of looper time lets the splash's delayed hand-over run. If the splash started
        // nothing by then, next is null and the AssertionError below reports it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the splash started nothing");
        }
        T activity = (T) start(next);
        // Runs what the new activity posted during setup, so the caller gets a settled screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Creates, starts and resumes the activity that the intent names, with that intent. */
    public static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's explicit component. An implicit intent has no
        // component, so getComponent() returns null and this line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // The controller is recorded before setup, so finish still tears down an activity whose
        // setup threw partway.
        STARTED.add(controller);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return controller.setup().get();
    }

    /** The controller that started the activity, to take it through its lifecycle as Android does. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        // Instances are compared by identity, so only the exact activity object matches.
        for (ActivityController<? extends Activity> controller : STARTED) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not started by AppTestSupport: " + activity);
    }

    /**
     * Ends the test's app as Android ends a process: its activities are closed, so the process
     * lifecycle goes back to created, and the next test's app starts its own androidx.startup.
     * Call it from @After of every test that launched the app; the process lifecycle is one
     * singleton for all tests, and the next MyApplication.onCreate would otherwise see it started.
     */
    public static void finish() throws Exception {
        // Walks newest first, so an activity closes before the one that opened it, as a back stack
        // unwinds.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = STARTED.get(i);
            // The state is read once and each step runs only if that state was reached. A resumed
            // activity gets pause, stop and destroy, and a stopped one gets only destroy. A
            // destroyed one gets nothing, because DESTROYED ranks below CREATED.
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                controller.destroy();
            }
        }
        STARTED.clear();
        // One second of looper time lets the delayed work posted during teardown run before the
        // next test starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Reflection clears AppInitializer's static instance, so the next launch's
        // setupContentProvider builds a new one instead of reusing this test's.
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
    }

    /** True if a shown TextView under the activity's window reads the text (a snackbar's, say). */
    public static boolean shows(Activity activity, String text) {
        // Idles first so that anything just posted, such as a snackbar, is in the view tree before
        // the search.
        shadowOf(getMainLooper()).idle();
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // isShown needs the view and all its ancestors visible. contentEquals compares against any
        // CharSequence, including styled text.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The search is depth-first and stops at the first match.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds; false if millis pass first. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // The deadline is wall-clock time, not looper time, because TvStandIn answers on other
        // threads that need real time. The condition is always checked at least once, even with
        // millis 0, so idleUntil(() -> false, 300) works as a plain 300 ms wait.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The 10 ms sleep between rounds gives those other threads time to post results to the
            // main looper.
            Thread.sleep(10);
        }
    }
}
