/*
 * A helper whose kind code, set by the constructor, decides what target holds; each interface
 * method then casts target to the type its role needs, so a method only works on an instance built
 * for that role. The roles cover loading typefaces from resources, streams and content URIs
 * through a shared best-style picker, and a small buffer pool. They also cover menu-hover delays,
 * app-list callbacks that write through the Room database, and launch-counted rating prompts that
 * lead into the Play in-app review flow. Others fetch and cache crash-reporting settings, build
 * loaders, and convert bytes and field elements. Instances share no state except the singletons
 * and caches reached through static fields.
 */
package app.helpers;


import graphics.FontStyleExtractor;
import graphics.TypefaceCache;

import app.fragments.AppsFragment;
import app.fragments.PlaybackFragment;

import app.remote.AppStore;
import app.remote.ReviewCompleteListener;
import app.remote.RokuNetwork;

import view.InsetsListener;
import view.InsetsValue;
import view.ViewSupport;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.p_2;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.emoji2.text.h_2;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.fragment.app.Fragment;

import factory.ObjectFactory;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;

import app.data.AppRepository;
import app.database.dao.AppListViewModel;
import app.database.dao.MultiTaskRunnable;
import app.database.dao.StatementRunnable;
import app.resources.StringIds;
import dialog.LikeAppDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import menu.CascadingMenu;
import menu.MenuEntry;
import menu.MenuInfo;
import app.menu.MenuModel;

import widget.ActionListener;
import widget.HoverListener;
import widget.ItemListener;

import loader.CachedLoader;
import loader.Loader;
import loader.LoaderCache;
import loader.LoaderFactory;
import app.loader.LoaderRegistry;
import loader.UriBackedLoader;
import loader.UriFetcherFactory;

import fileload.StoreLoader;

import org.json.JSONException;
import org.json.JSONObject;

import emoji.RepoLoadCallback;

import callbacks.AppActionListener;
import callbacks.DiscoveryListener;
import callbacks.ErrorCallback;

import analytics.EventReceiver;

import connector.DefaultEventConnector;
import connector.EventConnector;

import http.HttpRequest;
import http.ValueProvider;


import engine.EngineModel;
import engine.EngineSource;

import core.DeferredRunnable;
import core.FileStore;

import rating.RatingHandler;

import common.AppSettings;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import res.FontFamilyEntry;
import res.FontFileEntry;
import res.PairHolder;

import provider.FontResult;

import util.ObjectsHelper;

import graphics.FontFileStyleExtractor;

import graphics.ProviderFontStyleExtractor;

import crash.SettingsLoader;

import settingsdata.SettingsQuery;
import settingsdata.SettingsSnapshot;

import ioutil.Closer;

import values.Constants;

import textfield.ActionRunnable;

import textsupport.TextViewHelper;

import pool.PooledBuffer;

import b1.m_2;

import crypto.FieldValue;

public class AppHelper
    implements AppActionListener,
        DiscoveryListener,
        ObjectFactory,
        EventReceiver,
        Continuation,
        h_2,
        InsetsListener,
        SuccessContinuation,
        HoverListener,
        ValueProvider,
        ActionListener,
        Response.ErrorListener,
        ItemListener,
        LoaderFactory,
        RatingHandler,
        UriFetcherFactory {
    /**
     * Role code fixed at construction; then(Task) and createFactory switch on it, and constructors
     * use it to decide what target is set to.
     */
    public final int kind;
    /**
     * Role-dependent object: a map, set, deque, DAO, activity, fragment, menu or callback, cast by
     * each method to the type its role expects.
     */
    public Object target;
    /**
     * Static slot declared volatile so a value written by one thread is visible to readers on
     * others without locking.
     */
    public volatile static AppHelper instance;

    /**
     * Sets only the kind; target stays null until a method such as setProducts assigns it.
     */
    public AppHelper(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * General form that wraps an existing object, such as a fragment, activity or callback, as
     * target under the given kind.
     */
    public AppHelper(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Returns 0 for a null typeface or when the reflective read fails, and callers treat 0 as "no
     * handle", so nothing is recorded for it.
     */
    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
            // The field is private, so setAccessible is needed before the value can be read.
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            return ((Number) declaredField.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        } catch (IllegalAccessException e2) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
            return 0L;
        }
    }

    // Reads three bytes as an unsigned little-endian value.
    public static int readUnsigned24(int offset, byte[] bytes) {
        // Each byte is masked with 0xff so its sign does not spread into higher bits; bytes 01 02
        // 03 give 0x030201, which is 197121.
        int low = bytes[offset] & 0xff;
        int middle = (bytes[offset + 1] & 0xff) << 8 | low;
        return (bytes[offset + 2] & 0xff) << 16 | middle;
    }

    // Reads four bytes as an unsigned little-endian value.
    public static long readUnsigned32(int offset, byte[] bytes) {
        // The top byte is shifted unmasked, but its sign bits fall above bit 31 and the final
        // 0xffffffffL mask clears them after widening; FF FF FF FF gives 4294967295 rather than
        // -1.
        int low = bytes[offset] & 0xff;
        int lower24 = (bytes[offset + 1] & 0xff) << 8 | low | (bytes[offset + 2] & 0xff) << 16;
        return (bytes[offset + 3] << 24 | lower24) & 0xffffffffL;
    }

    /**
     * Starts device discovery using the playback fragment's activity, with the fragment receiving
     * the discovery results.
     */
    @Override
    public void onNoDevice() {
        RokuNetwork rokuNetwork = RokuNetwork.INSTANCE;
        PlaybackFragment playbackFragment = (PlaybackFragment) this.target;
        rokuNetwork.discoverDevice(playbackFragment.getActivity(), playbackFragment);
    }

    /**
     * Kind 14 keeps only the application context; every other kind opens the shared Room database
     * and stores its DAO as target.
     */
    public AppHelper(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 14:
                this.target = context.getApplicationContext();
                return;
            default:
                AppDatabase appDatabase = AppDatabase.instance;
                Class<AppDatabase> cls = AppDatabase.class;
                // The check and the build both happen under the class lock, so concurrent callers
                // build the database at most once; the value read before the lock is replaced by
                // the one read inside it.
                synchronized (cls) {
                    if (AppDatabase.instance == null) {
                        RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), cls, "roku_app_database");
                        // Schema changes without a migration drop and recreate the tables instead
                        // of failing at open.
                        builder.fallbackToDestructiveMigration();
                        AppDatabase.instance = (AppDatabase) builder.build();
                    }
                    appDatabase = AppDatabase.instance;
                }
                this.target = appDatabase.appDao();
                return;
        }
    }

    /**
     * Picks target's container by kind: 2 a concurrent map of native handles, 22 a deque used as
     * the buffer pool, 26 a loader cache, 29 a file store; unknown kinds fall back to a HashSet
     * read by snapshotSet.
     */
    public AppHelper(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = new ConcurrentHashMap();
                return;
            case 11:
                this.target = Constants.DEFAULT;
                return;
            case 22:
                this.target = new ArrayDeque();
                return;
            case 26:
                this.target = new LoaderCache(7);
                return;
            case 27:
                this.target = new HashMap();
                return;
            case 29:
                this.target = new FileStore();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Rejects a null view up front, so later TextViewHelper calls never see null.
     */
    public AppHelper(TextView view) {
        this.kind = 18;
        androidx.core.util.Preconditions.checkNotNull(view, "textView cannot be null");
        this.target = new TextViewHelper(view);
    }

    /**
     * Passes a null handler, so the detector uses the calling thread's looper.
     */
    public AppHelper(Context context, GestureDetector.SimpleOnGestureListener listener) {
        this.kind = 8;
        this.target = new GestureDetector(context, listener, null);
    }

    // A positive answer in the like dialog goes on to the store review.
    @Override
    public void onPositiveRating() {
        requestInAppReview();
    }

    /**
     * Does nothing when no activity is held; otherwise asks the review manager for a review flow
     * and continues in ReviewCompleteListener when that task completes.
     */
    public void requestInAppReview() {
        Activity activity = (Activity) this.target;
        if (activity == null) {
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        // Prefers the application context so the review manager does not keep the activity alive,
        // and falls back to the activity if none is available.
        Context context = applicationContext != null ? applicationContext : activity;
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        Task task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(new ReviewCompleteListener(this, reviewManager, 0));
    }

    /**
     * Forwards the bundle unchanged through the event connector held as target.
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((DefaultEventConnector) ((EventConnector) this.target)).send("clx", "_ae", bundle);
    }

    /**
     * Kind 12 ignores the incoming task and returns the Callable's result; other kinds mirror the
     * task's outcome into a completion source.
     */
    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 12:
                return ((Callable) this.target).call();
            default:
                // Success passes the result on and failure passes the exception on, so whoever
                // waits on the completion source sees the same outcome as the source task.
                boolean isSuccessful = task.isSuccessful();
                ActionRunnable actionRunnable = (ActionRunnable) this.target;
                if (isSuccessful) {
                    ((TaskCompletionSource) actionRunnable.target).setResult(task.getResult());
                } else {
                    ((TaskCompletionSource) actionRunnable.target).setException(task.getException());
                }
                return null;
        }
    }

    /**
     * Runs loading off the main thread on a pool of at most one thread, created on first use.
     */
    @Override
    public void a(RepoLoadCallback loaderCallback) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // With no core threads and a 15-second keep-alive, the single worker exits after it has
        // been idle, and the unbounded queue holds any extra tasks meanwhile.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS,
            new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The executor is handed to the runnable as well, so that runnable can reach the pool it
        // runs on.
        threadPoolExecutor.execute(new MultiTaskRunnable(this, loaderCallback, threadPoolExecutor, 2));
    }

    /**
     * Leaves the screen only while the fragment is visible; a call after it is hidden or detached
     * does nothing.
     */
    @Override
    public void onFinished() {
        Log.d("AppsFragment", "AppAdapter -- onFinished");
        Fragment fragment = (AppsFragment) this.target;
        if (fragment.isVisible()) {
            fragment.requireActivity().onBackPressed();
        }
    }

    /**
     * Removes only the callbacks posted with this menu as token, which cancels the delayed
     * runnable that dismissWithDelay queued for it.
     */
    @Override
    public void cancelCallbacks(MenuModel menuModel, MenuEntry menuEntry) {
        ((CascadingMenu) this.target).handler.removeCallbacksAndMessages(menuModel);
    }

    /**
     * Picks the closest font file for the style, builds the typeface and caches it under the
     * resource key, then maps its native handle to the family so that handle can be traced back to
     * the family.
     */
    public Typeface createTypeface(Context context, FontFamilyEntry familyEntry, Resources resources, int i) {
        FontFileStyleExtractor styleExtractor = new FontFileStyleExtractor(4, false);
        // The extractor reads the weight and italic flag of each file entry, and pickBest returns
        // null only when the family has no entries.
        FontFileEntry fontFile = (FontFileEntry) pickBest(familyEntry.entries, i, styleExtractor);
        if (fontFile == null) {
            return null;
        }
        AppHelper helper = TypefaceCache.helper;
        int resourceId = fontFile.resourceId;
        String fileName = fontFile.fileName;
        Typeface typeface = helper.createTypefaceFromResources(context, resources, resourceId, fileName, i);
        if (typeface != null) {
            // Only a built typeface is cached, so a failed load is tried again on the next request
            // rather than cached as null.
            String key = TypefaceCache.createResourceUid(resources, resourceId, fileName, 0, i);
            TypefaceCache.cache.put(key, typeface);
        }
        // A handle of 0 means the native handle could not be read, and the family is then not
        // recorded.
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), familyEntry);
        }
        return typeface;
    }

    /**
     * An empty array gives null before any stream is opened; otherwise the best style match is
     * read through the content resolver.
     */
    public Typeface createTypefaceFromFonts(Context context, FontResult[] fonts, int i) {
        InputStream inputStream = null;
        if (fonts.length < 1) {
            return null;
        }
        FontResult pickedFont = pickFont(i, fonts);
        try {
            inputStream = context.getContentResolver().openInputStream(pickedFont.uri);
            return createTypefaceFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path, including a failed open where the stream is still null.
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    /**
     * Queues the database statement with mode 0 for the app id on the shared write executor, off
     * the calling thread.
     */
    @Override
    public void onFavoriteToggled(RokuApp rokuApp) {
        AppListViewModel viewModel = ((AppsFragment) this.target).viewModel;
        String id = rokuApp.id;
        AppRepository repository = viewModel.repository;
        AppDatabase.databaseWriteExecutor.execute(new StatementRunnable(repository, id, 0));
    }

    /**
     * Fonts are loaded from a path, so the stream is first copied into a temporary file; a missing
     * temp file, a failed copy or a runtime error all give null.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(file, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted on every path, including after a typeface has been
            // created from it.
            file.delete();
        }
    }

    /**
     * Kind 26 wraps the loader cache and kind 28 gives a URI loader that uses this object as its
     * fetcher factory; every other kind expects a FileStore target.
     */
    @Override
    public Loader createFactory(LoaderRegistry registry) {
        switch (this.kind) {
            case 26:
                return new CachedLoader((LoaderCache) this.target, 1);
            case 28:
                return new UriBackedLoader(this);
            default:
                return new StoreLoader((FileStore) this.target);
        }
    }

    /**
     * Target must be a pair whose first item is the engine source and whose second is the HTTP
     * request.
     */
    @Override
    public Object createModel() {
        PairHolder holder = (PairHolder) this.target;
        return new EngineModel((EngineSource) holder.first, (HttpRequest) holder.second);
    }

    /**
     * Queues the statement with mode 1 for the app id, then refreshes the favorites and all-apps
     * adapters.
     */
    @Override
    public void onAppOpened(RokuApp rokuApp) {
        AppsFragment appsFragment = (AppsFragment) this.target;
        AppListViewModel viewModel = appsFragment.viewModel;
        String id = rokuApp.id;
        AppRepository repository = viewModel.repository;
        AppDatabase.databaseWriteExecutor.execute(new StatementRunnable(repository, id, 1));
        appsFragment.favoriteAppsAdapter.refresh();
        appsFragment.appsAdapter.refresh();
    }

    @Override
    public void onSent() {
        Fragment fragment = (PlaybackFragment) this.target;
        if (fragment.getActivity() == null) {
            return;
        }
        // Skipped when detached; a toast needs the activity.
        Toast.makeText(fragment.getActivity(), fragment.getString(StringIds.check_wifi_side_menu), Toast.LENGTH_LONG).show();
    }

    /**
     * Same temp-file path as createTypefaceFromStream, but the bytes come from the raw resource
     * id; the file-name argument is not read here.
     */
    public Typeface createTypefaceFromResources(
        Context context,
        Resources resources,
        int i,
        String str,
        int i2) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(file, resources, i)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Target must be a ContentResolver; each URI gets its own local-URI stream fetcher.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher createDataFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * When the view does not fit system windows the stored insets become null, so any earlier
     * insets are cleared.
     */
    @Override
    public InsetsValue onApplyWindowInsets(View view, InsetsValue insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        InsetsValue newInsets = insets;
        if (!ViewSupport.getFitsSystemWindows((View) this.target)) {
            newInsets = null;
        }
        // Layout is redone only when the effective insets change, which avoids a relayout on every
        // repeated dispatch.
        if (!ObjectsHelper.areEqual(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets;
            // Drawing is turned on only when there is a status-bar foreground and a positive top
            // inset to paint it into.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The original insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    /**
     * Clears every pending menu callback, then schedules handling of the hovered entry 200 ms
     * later if the menu model is still showing.
     */
    @Override
    public void dismissWithDelay(MenuModel menuModel, MenuEntry menuEntry) {
        CascadingMenu cascadingMenu = (CascadingMenu) this.target;
        cascadingMenu.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = cascadingMenu.showingMenus;
        int size = arrayList.size();
        int i = 0;
        // Linear search for the showing menu whose model is this one; the index is -1 when it is
        // absent, and the method then stops.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuModel == ((MenuInfo) arrayList.get(i)).model) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        // The runnable receives the menu after the matched one, or null when the matched menu is
        // last.
        MenuInfo nextInfo = i2 < arrayList.size() ? (MenuInfo) arrayList.get(i2) : null;
        DeferredRunnable deferredRunnable = new DeferredRunnable(this, nextInfo, menuEntry, menuModel, 1);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Posting with the menu model as token lets cancelCallbacks remove exactly this runnable
        // if the pointer moves on before the 200 ms pass.
        cascadingMenu.handler.postAtTime(deferredRunnable, menuModel, uptimeMillis);
    }

    /**
     * Volley errors are passed on without details, and a null callback means they are dropped.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ErrorCallback errorCallback = (ErrorCallback) this.target;
        if (errorCallback != null) {
            errorCallback.onError();
        }
    }

    /**
     * Same scoring as for font files, with the extractor reading weight and italic from provider
     * results.
     */
    public FontResult pickFont(int i, FontResult[] fonts) {
        return (FontResult) pickBest(fonts, i, new ProviderFontStyleExtractor(4));
    }

    /**
     * Returns a read-only view, not a copy, so later changes to the set still show through it;
     * only its creation happens under the lock.
     */
    public Set snapshotSet() {
        Set unmodifiableSet;
        Object obj = this.target;
        synchronized (obj) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) obj);
        }
        return unmodifiableSet;
    }

    /**
     * Fetches crash-reporting settings over HTTP, and on success caches them to a file, records
     * the instance id and publishes the snapshot; the returned task always succeeds with null,
     * even when the fetch fails.
     */
    @Override
    public Task then(Object obj) throws JSONException {
        SettingsLoader settingsLoader = (SettingsLoader) this.target;
        p_2 settingsClient = (p_2) settingsLoader.settingsClient;
        SettingsQuery settingsQuery = (SettingsQuery) settingsLoader.settingsRequest;
        String url = (String) settingsClient.i;
        FileWriter fileWriter = null;
        JSONObject settingsJson;
        try {
            // Query parameters come from the settings query; the request then gets fixed headers
            // and further fields from that query before it is sent.
            HashMap queryParams = p_2.u(settingsQuery);
            HttpRequest request = new HttpRequest(queryParams, url);
            ((HashMap) request.headers).put("User-Agent", "Crashlytics Android SDK/18.2.11");
            ((HashMap) request.headers).put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
            p_2.o(request, settingsQuery);
            String str2 = "Requesting settings from " + url;
            // Each message is built first but logged only when that level is enabled for the tag
            // (3 is debug, 2 is verbose).
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str2, null);
            }
            String str3 = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", str3, null);
            }
            // An IO failure leaves settingsJson null, which skips caching and publishing, so the
            // pending settings task is left as it was.
            settingsJson = settingsClient.w(request.execute());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
            settingsJson = null;
        }
        if (settingsJson != null) {
            SettingsSnapshot snapshot = ((AppStore) settingsLoader.settingsParser).parseSettings(settingsJson);
            long expiresAt = snapshot.expiresAt;
            FileStore cacheStore = (FileStore) settingsLoader.cacheStore;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            try {
                // The expiry from the parsed snapshot is stored inside the cached JSON, so a later
                // read of the file carries it along.
                settingsJson.put("expires_at", expiresAt);
                fileWriter = new FileWriter((File) cacheStore.file);
                fileWriter.write(settingsJson.toString());
                fileWriter.flush();
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e2);
            } finally {
                Closer.closeQuietly(fileWriter, "Failed to close settings writer.");
            }
            SettingsLoader.logSettings(settingsJson, "Loaded settings: ");
            String str4 = settingsQuery.instanceId;
            Context context = (Context) settingsLoader.context;
            // Stores the instance id from the query, which later requests can compare against.
            SharedPreferences.Editor edit = context.getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            edit.putString("existing_instance_identifier", str4);
            edit.apply();
            ((AtomicReference) settingsLoader.currentSettings).set(snapshot);
            ((TaskCompletionSource) ((AtomicReference) settingsLoader.settingsTask).get()).trySetResult(snapshot);
        }
        return Tasks.forResult(null);
    }

    /**
     * Reuses a pooled buffer when one is available and allocates a new one otherwise, so callers
     * always get a buffer.
     */
    public PooledBuffer obtainInstance() {
        PooledBuffer buffer;
        Object obj = this.target;
        synchronized (obj) {
            buffer = (PooledBuffer) ((ArrayDeque) obj).poll();
        }
        if (buffer == null) {
            buffer = new PooledBuffer();
        }
        return buffer;
    }

    // Counts launches and offers the like dialog or an in-app review at selected counts.
    public void maybeShowRating() {
        Activity activity = (Activity) this.target;
        if (activity == null) {
            return;
        }
        // A false stored flag turns all rating prompts off, and the launch counter then stops as
        // well.
        if (!((SharedPreferences) AppStore.getInstance(activity).target).getBoolean("KEY_SHOW_RATING", true)) {
            return;
        }
        SharedPreferences raterPreferences = activity.getSharedPreferences("APP_RATER_KEY_PREF", Context.MODE_PRIVATE);
        boolean isPremiumEnabled = AppStore.getInstance(activity).isPremiumEnabled();
        // Past 503 the method returns before the counter is updated, so prompts stop for good.
        int count = raterPreferences.getInt("APP_RATER_KEY", 0);
        if (count > 503) {
            return;
        }
        // Prompts are considered only on these counts or from 496 on; every other count just
        // increments.
        if (count == 192 || count == 256 || count == 372 || count == 400 || count == 450 || count >= 496) {
            int interstitialCount = ((SharedPreferences) AppStore.getInstance(activity).target).getInt("KEY_INTERSTITIAL_COUNT", 0);
            // Non-premium users must have reached 20 interstitials; returning here skips the
            // increment, so the same count is checked again on the next call.
            if (interstitialCount < 20 && !isPremiumEnabled) {
                return;
            }
            // Also requires at least 10 presses left before the next interstitial: with the
            // default 30 and 25 interstitials, 30 - 25 = 5, so a non-premium user is skipped.
            if (((SharedPreferences) AppStore.getInstance(activity).target).getInt("KEY_MIN_PRESSES_INTERSTITIAL", 30) - interstitialCount < 10 && !isPremiumEnabled) {
                return;
            }
            if (!((SharedPreferences) AppStore.getInstance(activity).target).getBoolean("KEY_SHOW_NEW_LIKE", true)) {
                requestInAppReview();
            } else {
                SharedPreferences sharedPreferences = activity.getSharedPreferences("APP_RATER_KEY_PREF", Context.MODE_PRIVATE);
                boolean doNotShowLike = sharedPreferences.getBoolean("DO_NOT_SHOE_APP_LIKE", false);
                int likeLevel = sharedPreferences.getInt("LIKE_APP_LEVEL", -1);
                // A saved level of 1 or 2 shows nothing, 3 or 4 goes straight to the store review,
                // and any other value shows the like dialog unless it was suppressed.
                if (likeLevel != 1 && likeLevel != 2) {
                    if (likeLevel != 3 && likeLevel != 4) {
                        if (!doNotShowLike) {
                            new LikeAppDialog(activity, new AppSettings(this, sharedPreferences, 9, false)).show();
                        }
                    } else {
                        requestInAppReview();
                    }
                }
            }
        }
        // Reached only when none of the gates above returned early.
        raterPreferences.edit().putInt("APP_RATER_KEY", count + 1).apply();
    }

    /**
     * Keeps at most 10 buffers; a buffer offered while 10 are already pooled is not stored.
     */
    public void recycle(PooledBuffer buffer) {
        Object obj = this.target;
        synchronized (obj) {
            if (((ArrayDeque) obj).size() < 10) {
                ((ArrayDeque) this.target).offer(buffer);
            }
        }
    }

    /**
     * Throws on an empty list or when products other than play_pass_subs span more than one type;
     * only a valid list replaces target.
     */
    public void setProducts(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        for (m_2 product : (ArrayList<m_2>) arrayList) {
            // play_pass_subs entries are left out of the check, so they can be mixed with one
            // other product type.
            if (!"play_pass_subs".equals(product.productType)) {
                hashSet.add(product.productType);
            }
        }
        // For example, two products with different types give a set of size 2 and throw, while one
        // type plus play_pass_subs gives size 1 and passes.
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException(
                "All products should be of the same product type.");
        }
        this.target = zzu.zzj(arrayList);
    }

    // Fully reduces the ten 25/26-bit limbs modulo 2^255 - 19 and packs them into 32 little-endian bytes.
    public static byte[] toBytes(FieldValue fieldValue) {
        // Limbs alternate between 26 bits (even indexes) and 25 bits (odd indexes), which together
        // make 255 bits.
        int[] limbs = fieldValue.limbs;
        int h0 = limbs[0];
        int h1 = limbs[1];
        int h2 = limbs[2];
        int h3 = limbs[3];
        int h4 = limbs[4];
        int h5 = limbs[5];
        int h6 = limbs[6];
        int h7 = limbs[7];
        int h8 = limbs[8];
        int h9 = limbs[9];
        // Computes q, which is 1 when the value is at least 2^255 - 19 and 0 otherwise, by
        // carrying 19*h9 plus a 2^24 rounding term through every limb in turn.
        int t0 = (h9 + (h8 + (h7 + (h6 + (h5
                + (h4 + (h3 + (h2 + (h1 + (h0 + (h9 * 19 + 16777216 >> 25) >> 26) >> 25) >> 26) >> 25) >> 26) >> 25)
                >> 26) >> 25) >> 26) >> 25) * 19 + h0;
        // Each step moves the overflow of one limb into the next and keeps its low 26 or 25 bits,
        // leaving every limb within its width.
        int carry0 = t0 >> 26;
        int t1 = h1 + carry0;
        int r0 = t0 - (carry0 << 26);
        int carry1 = t1 >> 25;
        int t2 = h2 + carry1;
        int r1 = t1 - (carry1 << 25);
        int carry2 = t2 >> 26;
        int t3 = h3 + carry2;
        int r2 = t2 - (carry2 << 26);
        int carry3 = t3 >> 25;
        int t4 = h4 + carry3;
        int r3 = t3 - (carry3 << 25);
        int carry4 = t4 >> 26;
        int t5 = h5 + carry4;
        int r4 = t4 - (carry4 << 26);
        int carry5 = t5 >> 25;
        int t6 = h6 + carry5;
        int r5 = t5 - (carry5 << 25);
        int carry6 = t6 >> 26;
        int t7 = h7 + carry6;
        int r6 = t6 - (carry6 << 26);
        int carry7 = t7 >> 25;
        int t8 = h8 + carry7;
        int r7 = t7 - (carry7 << 25);
        int carry8 = t8 >> 26;
        int t9 = h9 + carry8;
        int r8 = t8 - (carry8 << 26);
        // The carry out of the top limb is bit 255, which is discarded here.
        int r9 = t9 - (t9 >> 25 << 25);
        // Packs the 255 bits in order: each byte takes 8 bits, and where a limb boundary falls
        // inside a byte the next limb is shifted in, as r1 << 2 fills the top six bits of byte 3.
        return new byte[]{(byte) r0, (byte) (r0 >> 8), (byte) (r0 >> 16), (byte) (r0 >> 24 | r1 << 2),
                (byte) (r1 >> 6), (byte) (r1 >> 14), (byte) (r1 >> 22 | r2 << 3), (byte) (r2 >> 5),
                (byte) (r2 >> 13), (byte) (r2 >> 21 | r3 << 5), (byte) (r3 >> 3), (byte) (r3 >> 11),
                (byte) (r3 >> 19 | r4 << 6), (byte) (r4 >> 2), (byte) (r4 >> 10), (byte) (r4 >> 18), (byte) r5,
                (byte) (r5 >> 8), (byte) (r5 >> 16), (byte) (r5 >> 24 | r6 << 1), (byte) (r6 >> 7),
                (byte) (r6 >> 15), (byte) (r6 >> 23 | r7 << 3), (byte) (r7 >> 5), (byte) (r7 >> 13),
                (byte) (r7 >> 21 | r8 << 4), (byte) (r8 >> 4), (byte) (r8 >> 12), (byte) (r8 >> 20 | r9 << 6),
                (byte) (r9 >> 2), (byte) (r9 >> 10), (byte) (r9 >> 18)};
    }

    // Picks the candidate whose weight and italic flag are closest to the requested style.
    public static Object pickBest(Object[] candidates, int style, FontStyleExtractor extractor) {
        // Style bit 1 asks for bold (weight 700, else 400) and bit 2 asks for italic.
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // A weight difference counts double and an italic mismatch adds 1, so weight matters
            // first: for style 3, a 700 upright font scores 1 and a 400 italic one scores 600.
            int score = (Math.abs(extractor.getWeight(candidate) - weight) * 2) + (extractor.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the first candidate on ties.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        // Null only when candidates is empty.
        return best;
    }
}
