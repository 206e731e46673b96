/*
 * One class plays many roles: the kind field picks the role, and the target field holds the object
 * that role works on. Each method casts target to the type its role expects, so calling a method
 * on an instance built for another kind fails with ClassCastException. The preferences role,
 * reached through getInstance, stores premium, socket, layout, swipe, interstitial-counter and
 * connected-device settings. Other roles adapt launch results, Volley errors, menu and drawer
 * events, loader creation, Room migrations, a Callable run as a Single, scheduler configuration,
 * crash handling and settings parsing.
 */
package app.remote;

import app.lifecycle.Releasable;

import app.view.ViewCommand;

import io.reactivex.plugins.RxJavaPlugins;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.p_2;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonIOException;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;

import app.actionbar.ToolbarMenuHost;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.exceptions.Exceptions;

import app.ui.AppItemClickListener;

import app.roku.util.AppHelper;

import app.services.ServiceConfig;
import app.services.ServiceGraph;
import app.services.ServiceOptions;

import app.callbacks.AppsCallback;
import app.callbacks.KeyCallback;
import app.callbacks.LaunchCallback;
import app.launch.LaunchListener;
import app.launch.LaunchTask;

import androidx.core.os.HandlerCompat;

import app.command.Command;

import app.provide.ValueProvider;

import app.files.FileSource;

import app.factory.InstanceFactory;
import app.factory.SourceRef;

import androidx.room.migration.Migration;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.functions.Action;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.reactivex.SingleObserver;

import app.clock.Clocks;
import app.clock.Timekeeper;

import app.timing.WallTimeSource;

import app.transport.PriorityLevel;

import app.scheduler.ConfigValue;
import app.scheduler.Flag;
import app.scheduler.SchedulingConfig;
import app.scheduler.SettingsSource;


import b1.m_2;

import app.tasks.TaskHandle;

import app.providers.ProviderRef;

import app.crypto.KeyBlob;

import app.crash.CrashHandler;
import app.crash.CrashReportTask;
import app.crash.TaskWaiter;

import app.settings.SettingsData;
import app.settings.SettingsTransform;

import app.defaults.DefaultSupport;

import app.support.SettingsSupport;

import com.google.gson.Gson;


import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;

import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.MenuPresenterCallback;
import app.menu.SubMenuModel;

import app.holder.ArgsHolder;

import app.loader.AssetFetcherFactory;
import app.loader.AssetLoader;
import app.loader.DataLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.UriFetcherFactory;
import app.loader.UriLoader;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStore implements LaunchCallback, Response.ErrorListener, Command, ValueProvider, ViewCommand, FileSource, MenuCallback, InstanceFactory, MenuPresenterCallback, LoaderFactory, AssetFetcherFactory, UriFetcherFactory {
    /**
     * Process-wide preferences instance, created lazily by getInstance and not replaced once set.
     */
    public static AppStore instance;
    // Selects which role this instance plays and how target is interpreted.
    public int kind;
    /**
     * The role object; its runtime type must match whatever the calling method casts it to.
     */
    public Object target;

    /**
     * Stores both values unchecked, so the caller must pair them, for example kind 9 with a
     * CollectionInfo or kind 28 with an AssetManager for createDataFetcher.
     */
    public AppStore(Object obj, int i) {
        kind = i;
        target = obj;
    }

    /**
     * The cast here makes a wrong target type fail at construction rather than later in
     * getFirstProductId.
     */
    public AppStore(app.helpers.AppHelper purchaseState) {
        kind = 16;
        target = (zzu) purchaseState.target;
    }

    /**
     * The int constructor with 23 leaves target null, and the Callable that subscribeActual runs
     * is stored afterwards.
     */
    public AppStore(Callable callable) {
        this(23);
        target = callable;
    }

    /**
     * Kind 25 wraps the context in a new session object; any other kind opens the app-wide private
     * shared preferences that every preference getter and setter below reads, taken from the
     * application context so the passed activity is not kept.
     */
    public AppStore(Context context, int i) {
        kind = i;
        switch (i) {
            case 25:
                {
                    p_2 session = new p_2(context, 21);
                    target = session;
                    return;
                }
            default:
                target = context.getApplicationContext().getSharedPreferences("com.example.tvremoteroku_preferences", Context.MODE_PRIVATE);
                return;
        }
    }

    /**
     * Builds default targets for kinds that need no argument: 4 a main-thread handler, 10 the
     * system clock, 11 a fresh counter object, 14 an insertion-ordered set, 18 a hash map, and any
     * other kind a LinkedHashMap such as addMigrations expects.
     */
    public AppStore(int i) {
        kind = i;
        switch (i) {
            case 4:
                {
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler;
                    // From API 28 the public factory creates an asynchronous handler; below it the
                    // hidden three-argument constructor is reached by reflection with async set to
                    // true.
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = HandlerCompat.createAsync(mainLooper);
                    } else {
                        try {
                            handler = (Handler) Handler.class
                                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                    .newInstance(mainLooper, null, Boolean.TRUE);
                        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                    e);
                            // When that constructor cannot be found or called, a plain synchronous
                            // main-looper handler is used instead of failing.
                            handler = new Handler(mainLooper);
                        } catch (InvocationTargetException e) {
                            // An exception thrown inside the constructor is unwrapped and rethrown
                            // unchanged when unchecked, otherwise wrapped in RuntimeException.
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            throw new RuntimeException(cause);
                        }
                    }
                    target = handler;
                    return;
                }
            case 10:
                {
                    WallTimeSource timeSource = Clocks.SYSTEM;
                    target = timeSource;
                    return;
                }
            case 11:
                target = new androidx.work.r_2(2);
                return;
            case 14:
                target = new LinkedHashSet<>();
                return;
            case 18:
                target = new HashMap<>();
                return;
            // Target stays null here until the Callable constructor fills it.
            case 23:
                return;
            default:
                target = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Creates the instance with kind 0 on the first call that passes a non-null context; before
     * that a null context returns null, and afterwards the context argument is ignored.
     */
    public static synchronized AppStore getInstance(Context context) {
        AppStore appStore;
        synchronized (AppStore.class) {
            if (instance == null && context != null) {
                instance = new AppStore(context, 0);
            }
            appStore = instance;
        }
        return appStore;
    }

    /**
     * Wraps a non-hierarchical CollectionInfo as kind 9; from API 21 the selection mode is passed
     * through, on older versions it is dropped.
     */
    public static AppStore obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new AppStore(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 9);
        }
        return new AppStore(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false), 9);
    }

    private void noop() {
    }

    /**
     * apply updates the in-memory value at once, so an immediate read sees it, while the disk
     * write finishes in the background.
     */
    public final void setPremiumEnabled(boolean z) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        sharedPreferences.edit().putBoolean("KEY_PREMIUM_ENABLED", z).apply();
    }

    public final void setUseSocket(boolean z) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        sharedPreferences.edit().putBoolean("KEY_USE_SOCKET", z).apply();
    }

    /**
     * Defaults to false when never written; shouldShowInterstitialAd, addInterstitialCount and
     * onSuccess all consult it.
     */
    public final boolean isPremiumEnabled() {
        return ((SharedPreferences) this.target).getBoolean("KEY_PREMIUM_ENABLED", false);
    }

    public final boolean isUseSocket() {
        return ((SharedPreferences) this.target).getBoolean("KEY_USE_SOCKET", false);
    }

    @Override
    public final DataLoader createDataFetcher(LoaderRegistry loaderRegistry) {
        // Kind 28 yields an asset loader over the AssetManager in target with this instance as its
        // fetcher factory; every other kind yields a URI loader built on this instance.
        switch (kind) {
            case 28:
                return new AssetLoader((AssetManager) this.target, this, 0);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final DataFetcher createAssetFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public final DataFetcher createUriFetcher(Uri uri) {
        // Requires target to be a ContentResolver.
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public final boolean closeDrawer(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // Throws NullPointerException here if target is null, before any drawer call.
        drawerLayout.getClass();
        // Returns false without acting when the drawer is already closed or locked open, so the
        // caller can tell whether anything happened.
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            return false;
        }
        drawerLayout.closeDrawer(view);
        return true;
    }

    /**
     * An ad is due only for non-premium users with ads enabled (default true) once the press
     * counter strictly exceeds the threshold (default 30): 31 presses qualify, 30 do not.
     */
    public final boolean shouldShowInterstitialAd() {
        if (isPremiumEnabled()) {
            return false;
        }
        Object obj = this.target;
        if (!((SharedPreferences) obj).getBoolean("KEY_INTERSTITIAL_AD_ENABLED", true)) {
            return false;
        }
        return ((SharedPreferences) obj).getInt("KEY_INTERSTITIAL_COUNT", 0) > ((SharedPreferences) obj).getInt("KEY_MIN_PRESSES_INTERSTITIAL", 30);
    }

    /**
     * Premium users are skipped, so their counter stays as it was. Example: onSuccess adds 5 per
     * launch, so six launches from zero reach 30, which is not enough, and a seventh reaches 35,
     * which exceeds the default threshold.
     */
    public final void addInterstitialCount(int i) {
        if (isPremiumEnabled()) {
            return;
        }
        Object obj = this.target;
        ((SharedPreferences) obj).edit().putInt("KEY_INTERSTITIAL_COUNT", ((SharedPreferences) obj).getInt("KEY_INTERSTITIAL_COUNT", 0) + i).apply();
    }

    /**
     * Read back by getLayoutMode, which returns 2 when nothing was stored.
     */
    public final void setViewMode(int i) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        sharedPreferences.edit().putInt("KEY_LAYOUT_MODE", i).apply();
    }

    public final int getLayoutMode() {
        return ((SharedPreferences) this.target).getInt("KEY_LAYOUT_MODE", 2);
    }

    /**
     * Defaults to true; RemoteGestureListener uses it to choose which key each swipe sends.
     */
    public final boolean isSwipeDirectionEnabled() {
        return ((SharedPreferences) this.target).getBoolean("KEY_SWIPE_DIR", true);
    }

    /**
     * Needs the kind 16 constructor; takes the first element of target and returns its id.
     */
    public final String getFirstProductId() {
        return ((m_2) ((zzu) this.target).get(0)).getId();
    }

    /**
     * Rethrows any Throwable, checked or not, unwrapped, by casting it to an inferred unchecked
     * type; the return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Rejects a null observer first. A NullPointerException from subscribeActual passes through
     * unchanged, fatal errors are rethrown by throwIfFatal, and any other Throwable is wrapped in
     * a NullPointerException whose cause is the original.
     */
    public final void subscribe(SingleObserver observer) {
        try {
            ObjectHelper.requireNonNull(observer, "subscriber is null");
            try {
                subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(error);
                throw wrapped;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Runs the Callable in target synchronously. The observer gets onSubscribe first and can
     * cancel by disposing. A null result counts as an error. An error raised after disposal goes
     * to RxJavaPlugins.onError instead of the observer.
     */
    public final void subscribeActual(SingleObserver observer) {
        Action emptyAction = Functions.EMPTY_ACTION;
        // The disposable runs an empty action and serves only as a cancellation flag the observer
        // can set.
        Disposable disposable = Disposables.fromAction(emptyAction);
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        Object result;
        try {
            result = ((Callable) this.target).call();
            ObjectHelper.requireNonNull(result, "The callable returned a null value");
        } catch (Throwable error) {
            // Fatal errors escape here instead of reaching the observer or the plugin handler.
            Exceptions.throwIfFatal(error);
            if (!disposable.isDisposed()) {
                observer.onError(error);
            } else {
                RxJavaPlugins.onError(error);
            }
            return;
        }
        // A success that arrives after disposal is dropped silently, unlike an error.
        if (!disposable.isDisposed()) {
            observer.onSuccess(result);
        }
    }

    /**
     * Groups migrations in target by start version, then in a TreeMap by end version, so end
     * versions come out ascending. A second migration with the same start and end replaces the
     * first after a warning: adding 1→2, 1→3 and then 1→2 again leaves two entries under key 1,
     * keeping the later 1→2.
     */
    public final void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            LinkedHashMap migrationsByStart = (LinkedHashMap) this.target;
            Integer startKey = startVersion;
            Object existing = migrationsByStart.get(startKey);
            if (existing == null) {
                existing = new TreeMap<>();
                migrationsByStart.put(startKey, existing);
            }
            TreeMap migrationsByEnd = (TreeMap) existing;
            int endVersion = migration.endVersion;
            if (migrationsByEnd.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + migrationsByEnd.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            migrationsByEnd.put(endVersion, migration);
        }
    }

    /**
     * Synchronized on this instance, so it does not interleave with other synchronized methods
     * here; removing an absent handle does nothing.
     */
    public final synchronized void removeItem(TaskHandle taskHandle) {
        ((LinkedHashSet) this.target).remove(taskHandle);
    }

    @Override
    public final void onRelease() {
        ((Releasable) this.target).release();
    }

    @Override
    public final File get() {
        // Returns the File held in target as is; nothing is created or checked.
        return (File) this.target;
    }

    @Override
    public final void onSuccess() {
        // Only kind 2 reacts: a successful app launch adds 5 to the interstitial counter for
        // non-premium users, then notifies the holder's launch listener if one is set.
        int i = this.kind;
        if (i != 2) {
            return;
        }
        AppItemClickListener appItemClickListener = (AppItemClickListener) this.target;
        if (!getInstance(appItemClickListener.activity).isPremiumEnabled()) {
            getInstance(appItemClickListener.activity).addInterstitialCount(5);
        }
        LaunchListener launchListener = appItemClickListener.holder.launchListener;
        if (launchListener != null) {
            launchListener.onLaunched();
        }
    }

    @Override
    public final void onError() {
        // Kind 2 shows a long error toast naming the app; kind 6 (the LiveTV key) reports it as a
        // key with no device; every other kind starts the LaunchTask in target.
        switch (this.kind) {
            case 6:
                ((KeyCallback) this.target).onNoDevice();
                return;
            case 2:
                {
                    AppItemClickListener appItemClickListener = (AppItemClickListener) this.target;
                    Toast.makeText(appItemClickListener.activity, "Error in Opening " + appItemClickListener.app.name + " app!", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                ((LaunchTask) this.target).start();
                return;
        }
    }

    @Override
    public final void onMenuStateChanged(MenuModel menu, boolean z) {
        // A state change in a submenu closes the whole menu tree before the event is forwarded to
        // the presenter's callback, if it has one.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((androidx.appcompat.widget.b_2) this.target).l;
        if (callback != null) {
            callback.onMenuStateChanged(menu, z);
        }
    }

    @Override
    public final boolean onPrepareMenu(MenuModel menu) {
        // Returns false for the presenter's own root menu; any other menu must be a SubMenuModel,
        // whose item id is recorded on the presenter before the callback decides.
        androidx.appcompat.widget.b_2 presenter = (androidx.appcompat.widget.b_2) this.target;
        if (menu == presenter.j) {
            return false;
        }
        presenter.F = ((SubMenuModel) menu).item.id;
        MenuPresenterCallback callback = presenter.l;
        if (callback != null) {
            return callback.onPrepareMenu(menu);
        }
        return false;
    }

    /**
     * Parses str as a Base64 X.509 RSA public key and builds two KeyBlob records. Each gets a
     * one-byte id from the counter in target, a random 30-byte secret, the id in Base64 and the
     * secret encrypted with RSA-OAEP in Base64. A null or unparsable key returns an empty list
     * instead of throwing, and a failure in one field leaves that field null but keeps the blob.
     */
    public final ArrayList encryptBlobs(String str) {
        androidx.work.r_2 counter = (androidx.work.r_2) this.target;
        counter.getClass();
        try {
            PublicKey publicKey = null;
            if (str != null) {
                try {
                    byte[] decoded = Base64.decode(str, 0);
                    X509EncodedKeySpec keySpec = decoded != null ? new X509EncodedKeySpec(decoded) : null;
                    publicKey = keySpec != null ? KeyFactory.getInstance("RSA").generatePublic(keySpec) : null;
                    if (publicKey == null) {
                        throw new Exception();
                    }
                } catch (Exception e) {
                    AppHelper.logException(e);
                    publicKey = null;
                }
            }
            if (publicKey == null) {
                throw new Exception("Invalid public Key");
            }
            ArrayList blobs = new ArrayList();
            blobs.clear();
            for (int i = 0; i < 2; i++) {
                KeyBlob blob = new KeyBlob();
                // The counter is cast to byte after use and then advanced, so a value of 256
                // yields id 0; each blob built advances it by one.
                blob.id = new byte[]{(byte) counter.a++};
                byte[] secret = new byte[30];
                try {
                    new SecureRandom().nextBytes(secret);
                } catch (Exception e) {
                    AppHelper.logException(e);
                    for (int j = 0; j < 30; j++) {
                        secret[j] = (byte) j;
                    }
                }
                // Zero bytes are replaced before the secret is stored.
                for (int j = 0; j < 30; j++) {
                    if (secret[j] == 0) {
                        secret[j] = 99;
                    }
                }
                blob.secret = secret;
                String encodedId;
                try {
                    byte[] id = blob.id;
                    if (id == null) {
                        throw new Exception("Invalid data");
                    }
                    encodedId = Base64.encodeToString(id, 0);
                } catch (Exception e) {
                    AppHelper.logException(e);
                    encodedId = null;
                }
                blob.encodedId = encodedId;
                byte[] plain = blob.secret;
                String encrypted;
                try {
                    if (plain == null) {
                        throw new Exception("Invalid data");
                    }
                    // Each blob gets its own Cipher instance; the two encryptions share only the
                    // key.
                    Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                    encrypted = Base64.encodeToString(cipher.doFinal(plain), 0);
                } catch (Exception e) {
                    AppHelper.logException(e);
                    encrypted = null;
                }
                blob.encryptedSecret = encrypted;
                blobs.add(blob);
            }
            return blobs;
        } catch (Exception e) {
            AppHelper.logException(e);
            return new ArrayList();
        }
    }

    @Override
    public final void onOpenMenu(MenuModel menu) {
        ToolbarMenuHost host = (ToolbarMenuHost) this.target;
        // If the toolbar menu is already showing, the support action bar panel is reported as
        // closed; otherwise it is opened only when the window callback agrees to prepare it.
        if (host.decor.toolbar.isMenuShowing()) {
            host.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (host.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            host.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }

    @Override
    public final boolean onMenuItemClicked(MenuModel menu, MenuItem menuItem) {
        // Always returns false, so no click is treated as handled here.
        return false;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Only a connection failure reaches the apps callback; every other VolleyError is ignored.
        if (volleyError instanceof NoConnectionError) {
            ((AppsCallback) this.target).onError();
        }
    }

    /**
     * Returns null when nothing was saved or when the stored JSON does not parse into UPnPDevice,
     * so callers must handle a missing device.
     */
    public final UPnPDevice getConnectedDevice() {
        String string = ((SharedPreferences) this.target).getString("current_connected_device", "");
        if (string.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(string, UPnPDevice.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Serializes with the device's runtime class, so subclass fields are kept, under the key that
     * getConnectedDevice reads; a null device fails at getClass.
     */
    public final void saveConnectedDevice(UPnPDevice uPnPDevice) {
        Gson mapper = new Gson();
        Class type = uPnPDevice.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            mapper.toJson(uPnPDevice, type, mapper.newJsonWriter(stringWriter));
        } catch (IOException e) {
            // I/O errors from the in-memory writer are rethrown unchecked as Gson's
            // JsonIOException.
            throw new JsonIOException(e);
        }
        String json = stringWriter.toString();
        ((SharedPreferences) this.target).edit().putString("current_connected_device", json).apply();
    }

    @Override
    public final Object createInstance() {
        ArgsHolder holder = (ArgsHolder) this.target;
        // Casts each of the seven values the holder in target carries to the type ServiceGraph
        // expects; a mismatched slot fails here.
        return new ServiceGraph((ProviderRef) holder.first, (ProviderRef) holder.second, (ProviderRef) holder.third, (ProviderRef) holder.fourth, (ServiceConfig) holder.config, (ServiceOptions) holder.options, (SourceRef) holder.source);
    }

    @Override
    public final Object provide() {
        // Takes a Timekeeper from the provider in target. Three priorities are configured: DEFAULT
        // with a 30000 ms delta, HIGHEST with 1000 ms, and VERY_LOW with 86400000 ms (one day)
        // that requires DEVICE_IDLE; each has a one-day maximum delay.
        Timekeeper timekeeper = (Timekeeper) ((ValueProvider) this.target).provide();
        HashMap configs = new HashMap<>();
        PriorityLevel defaultPriority = PriorityLevel.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        Long defaultDelta = 30000L;
        Long defaultMaxDelay = 86400000L;
        configs.put(defaultPriority, new ConfigValue(defaultDelta, defaultMaxDelay, defaultFlags));
        PriorityLevel highestPriority = PriorityLevel.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        Long highestDelta = 1000L;
        Long highestMaxDelay = 86400000L;
        configs.put(highestPriority, new ConfigValue(highestDelta, highestMaxDelay, highestFlags));
        PriorityLevel veryLowPriority = PriorityLevel.VERY_LOW;
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        Long veryLowDelta = 86400000L;
        Long veryLowMaxDelay = 86400000L;
        Flag[] flags = {Flag.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configs.put(veryLowPriority, new ConfigValue(veryLowDelta, veryLowMaxDelay, veryLowFlags));
        if (timekeeper == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // If PriorityLevel has any constant beyond the three configured here, this throws
        // IllegalStateException; a null timekeeper is reported first.
        if (configs.keySet().size() < PriorityLevel.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulingConfig(timekeeper, configs);
    }

    public final void handleUncaughtException(SettingsSource settingsSource, Thread thread, Throwable th) {
        CrashHandler crashHandler = (CrashHandler) this.target;
        // Holds the crash handler's monitor while the report task runs on its worker and blocks
        // until TaskWaiter.await returns, so concurrent uncaught exceptions are handled one at a
        // time; a timeout or other failure is only logged.
        synchronized (crashHandler) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The crash time is taken before the task is submitted, so queueing delay does not
            // shift it.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = crashHandler.worker.submit(new CrashReportTask(crashHandler, currentTimeMillis, th, thread, settingsSource));
            try {
                TaskWaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public final SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        // A missing or non-integer settings_version throws JSONException before any transform is
        // chosen; version 3 gets SettingsSupport, any other version is logged and uses the default
        // transform, and both build from the SettingsSupport in target.
        int version = jSONObject.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new DefaultSupport(17);
        } else {
            transform = new SettingsSupport(17, false);
        }
        return transform.build((SettingsSupport) this.target, jSONObject);
    }
}
