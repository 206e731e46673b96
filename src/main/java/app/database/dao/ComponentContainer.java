/*
 * Holds several unrelated builders and wrappers in one class. The int kind records which role an
 * instance was built for, and the five Object slots head, name, payload, tail and extra hold that
 * role's state. Constructors and factories fill the slots for one role: kind 0 reads and updates
 * the app table through a Room database, kind 2 describes a font request, kind 3 is a dependency
 * container that hands out only declared keys, kind 4 builds an HTTP request, kind 5 is the crash
 * report pipeline from create, and kind 6 builds an event. The methods for a role cast the slots
 * back to that role's types. Only toString reads kind, so calling a method meant for another role
 * can fail with a ClassCastException or a NullPointerException.
 */
package app.database.dao;

import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;
import transport.TransportRuntime;

import app.lazy.ComponentSpec;
import app.lazy.DeferredProvider;
import app.lazy.Dependency;
import app.lazy.DependencyContainer;
import app.lazy.DependencyKey;
import app.lazy.RestrictedPublisher;
import app.lazy.TaskContinuation;

import config.SettingsController;

import okhttp3.Headers;
import okhttp3.RequestBody;
import http.WebRequest;
import http.WebUrl;
import http.WebUrlBuilder;

import crash.IdManager;
import crash.ReportDataCapture;
import crash.StoredReport;

import report.ApplicationExecution;
import report.ApplicationExecutionData;
import report.CustomAttribute;
import report.Event;
import report.EventApplication;
import report.EventApplicationData;
import report.EventDevice;
import report.EventLog;
import report.EventLogData;
import report.Frame;
import report.ReportList;
import report.CrashlyticsReport;

import android.content.Context;
import android.support.v4.media.session.p_2;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.DependencyException;
import com.fenraren.tvremoteroku.database.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import appinfo.AppInfo;

import cct.Destination;
import encoding.Encoding;
import encoding.ErrorCallback;
import encoding.Priority;
import encoding.Transformer;
import encoding.TransportEvent;
import events.EventPublisher;
import format.MessageFormat;
import inject.InstanceProvider;
import keys.KeysMap;
import log.Logger;
import logfile.LogFileManager;
import logfile.LogStore;
import persistence.RecordBuilder;
import persistence.ReportPersistence;
import room.OnDemandCounter;
import scheduling.DefaultScheduler;
import scheduling.ScheduleTask;
import sender.ReportQueue;
import sender.ReportSender;
import serialization.ReportJsonSerializer;
import settings.Settings;
import support.MetadataBuilder;
import tasks.ReportTask;
import util.SortComparator;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ComponentContainer implements DependencyContainer, RokuAppDao {
    /**
     * Set once by each constructor: 0, 2, 3, 4 or 6, or the caller's value in the one-argument and
     * six-argument forms. Only toString branches on it.
     */
    public final int kind;
    /**
     * What the slots hold depends on the role. For kind 3, head, name, payload and tail are the
     * key sets accepted by get, getProvider, getDeferred and getSet, and extra is the wrapped
     * container. For kind 4 they are url, method, header builder, body and tags. For kind 6 they
     * are log, type, app, timestamp and device, with extra as the log and head as the timestamp.
     */
    public Object extra;
    public Object name;
    public Object payload;
    public Object head;
    public Object tail;

    /**
     * Leaves every slot null, so the caller must fill whatever the chosen role's methods read.
     */
    public ComponentContainer(int i) {
        this.kind = i;
    }

    /**
     * Copies the event into a kind 6 builder and then overrides two things. The log is replaced
     * when the log store has text, and the app is replaced when either metadata map has keys.
     * Everything else, timestamp, type and device, is taken from the input event.
     */
    public static Event attachLogsToEvent(Event crashlyticsReport, LogFileManager logFileManager, MetadataBuilder userMetadata) {
        ComponentContainer builder = new ComponentContainer(crashlyticsReport);
        String log = ((LogStore) logFileManager.store).getLogAsString();
        // With no log text, extra keeps the log the copy constructor took from the event, which
        // may itself be null.
        if (log != null) {
            builder.extra = new EventLogData(log);
        } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "No log data to include with this event.", (Throwable) null);
        }
        // The primary map's entries become the first attribute list and the secondary map's
        // entries become the second. Both are sorted, and a null key or value in either map
        // throws.
        ArrayList customPairs = mapToSortedPairs(((KeysMap) userMetadata.primary).getKeys());
        ArrayList internalPairs = mapToSortedPairs(((KeysMap) userMetadata.secondary).getKeys());
        // When both lists are empty, the event keeps its original app object untouched.
        if (!customPairs.isEmpty() || !internalPairs.isEmpty()) {
            EventApplicationData app = (EventApplicationData) crashlyticsReport.app;
            // Throws a NullPointerException here if the event carries no app.
            app.getClass();
            ReportList customAttributes = new ReportList(customPairs);
            ReportList internalKeys = new ReportList(internalPairs);
            String str = "";
            ApplicationExecution applicationExecution = app.execution;
            // The rebuilt app needs an execution. Without one, this throws "Missing required
            // properties: execution" rather than building a partial app.
            if (applicationExecution == null) {
                str = str + " execution";
            }
            if (!str.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(str));
            }
            Boolean background = app.background;
            ApplicationExecutionData executionData = (ApplicationExecutionData) applicationExecution;
            int uiOrientation = app.uiOrientation;
            // The new app keeps execution, background flag and orientation from the old one and
            // swaps in only the two attribute lists.
            builder.payload = new EventApplicationData(executionData, customAttributes, internalKeys, background, uiOrientation);
        }
        return builder.buildEvent();
    }

    /**
     * Builds the kind 5 pipeline container. Data capture goes in head, persistence in name, the
     * sender in payload, the log file manager in tail and the metadata in extra. sendReports later
     * reads name and payload from this layout.
     */
    public static ComponentContainer create(Context context, IdManager idManager, RecordBuilder fileStore, AppInfo appInfo, LogFileManager logFileManager, MetadataBuilder userMetadata, p_2 stackTraceTrimmer, SettingsController settingsController, OnDemandCounter onDemandCounter) {
        ReportDataCapture dataCapture = new ReportDataCapture(context, idManager, appInfo, stackTraceTrimmer);
        ReportPersistence reportPersistence = new ReportPersistence(fileStore, settingsController);
        ReportJsonSerializer serializer = ReportSender.SERIALIZER;
        // The transport runtime is initialized with the context before getInstance is called on
        // it.
        TransportRuntime.initialize(context);
        ComponentContainer reportTransport = TransportRuntime.getInstance().newFactory(new Destination(ReportSender.ENDPOINT, ReportSender.API_KEY)).getTransport("FIREBASE_CRASHLYTICS_REPORT", new Encoding("json"), ReportSender.TRANSFORM);
        // The queue receives the settings object current at this moment, read once from the
        // controller's atomic reference.
        ReportQueue reportQueue = new ReportQueue(reportTransport, (Settings) ((AtomicReference) settingsController.settingsRef).get(), onDemandCounter);
        return new ComponentContainer(dataCapture, reportPersistence, new ReportSender(reportQueue), logFileManager, userMetadata, 5);
    }

    /**
     * Turns each map entry into an attribute pair and returns them sorted with SortComparator(1).
     * A null key throws "Null key" and a null value throws "Null value". An empty map gives an
     * empty list.
     */
    public static ArrayList mapToSortedPairs(Map map) {
        ArrayList arrayList = new ArrayList();
        // Pre-sizes the list to the entry count, so adding every entry never grows it.
        arrayList.ensureCapacity(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            if (str == null) {
                throw new NullPointerException("Null key");
            } else if (((String) entry.getValue()) != null) {
                arrayList.add(new CustomAttribute((String) entry.getKey(), (String) entry.getValue()));
            } else {
                throw new NullPointerException("Null value");
            }
        }
        Collections.sort(arrayList, new SortComparator(1));
        return arrayList;
    }

    @Override
    public final Object get(Class cls) {
        DependencyKey key = DependencyKey.of(cls);
        if (!((Set) this.head).contains(key)) {
            throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", new Object[]{cls}));
        }
        Object instance = ((DependencyContainer) this.extra).get(cls);
        if (!cls.equals(EventPublisher.class)) {
            return instance;
        }
        EventPublisher publisher = (EventPublisher) instance;
        return new RestrictedPublisher(publisher);
    }

    @Override
    public final DeferredProvider getDeferred(DependencyKey key) {
        if (((Set) this.payload).contains(key)) {
            return ((DependencyContainer) this.extra).getDeferred(key);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Deferred<%s>.", new Object[]{key}));
    }

    @Override
    public final InstanceProvider getProvider(Class cls) {
        return getProvider(DependencyKey.of(cls));
    }

    @Override
    public final Object get(DependencyKey key) {
        if (((Set) this.head).contains(key)) {
            return ((DependencyContainer) this.extra).get(key);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", new Object[]{key}));
    }

    @Override
    public final InstanceProvider getProvider(DependencyKey key) {
        if (((Set) this.name).contains(key)) {
            return ((DependencyContainer) this.extra).getProvider(key);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", new Object[]{key}));
    }

    @Override
    public final Set getSet(DependencyKey key) {
        if (((Set) this.tail).contains(key)) {
            return ((DependencyContainer) this.extra).getSet(key);
        }
        throw new DependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", new Object[]{key}));
    }

    /**
     * Kind 4. Requires a URL from setUrl or the copy constructor and passes the builder itself to
     * WebRequest, which reads the slots.
     */
    public final WebRequest build() {
        if (((WebUrl) this.head) != null) {
            return new WebRequest(this);
        }
        throw new IllegalStateException("url == null");
    }

    /**
     * Kind 6. Collects the names of every missing required field before throwing, so one message
     * lists them all. For example, if head and name are both null, the message is "Missing
     * required properties: timestamp type". The log in extra is optional and may be null.
     */
    public final Event buildEvent() {
        String str = "";
        if (((Long) this.head) == null) {
            str = " timestamp";
        }
        if (((String) this.name) == null) {
            str = str.concat(" type");
        }
        if (((EventApplication) this.payload) == null) {
            str = MessageFormat.concat(str, " app");
        }
        if (((EventDevice) this.tail) == null) {
            str = MessageFormat.concat(str, " device");
        }
        if (str.isEmpty()) {
            return new Event(((Long) this.head).longValue(), (String) this.name, (EventApplication) this.payload, (EventDevice) this.tail, (EventLog) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Builds a frame from head, name, tail and extra as pc, symbol, offset and importance, all
     * required. payload is passed through as the third argument and may be null.
     */
    public final Frame buildFrame() {
        String str = "";
        if (((Long) this.head) == null) {
            str = " pc";
        }
        if (((String) this.name) == null) {
            str = str.concat(" symbol");
        }
        if (((Long) this.tail) == null) {
            str = MessageFormat.concat(str, " offset");
        }
        if (((Integer) this.extra) == null) {
            str = MessageFormat.concat(str, " importance");
        }
        if (str.isEmpty()) {
            return new Frame(((Long) this.head).longValue(), (String) this.name, (String) this.payload, ((Long) this.tail).longValue(), ((Integer) this.extra).intValue());
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final DeferredProvider getDeferred(Class cls) {
        return getDeferred(DependencyKey.of(cls));
    }

    /**
     * Kind 4. Method names are checked in two directions: a body is rejected when OkHttp says the
     * method does not permit one, and the five listed methods must carry a body. DELETE with a
     * null body passes both checks.
     */
    public final void setMethod(String str, RequestBody body) {
        if (str == null) {
            throw new NullPointerException("method == null");
        } else if (str.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        } else if (body != null && !okhttp3.internal.http.HttpMethod.permitsRequestBody(str)) {
            throw new IllegalArgumentException(MessageFormat.concat("method ", str, " must not have a request body."));
        } else if (body == null && (str.equals("POST") || str.equals("PUT") || str.equals("PATCH") || str.equals("PROPPATCH") || str.equals("REPORT"))) {
            throw new IllegalArgumentException(MessageFormat.concat("method ", str, " must have a request body."));
        } else {
            this.name = str;
            this.tail = body;
        }
    }

    /**
     * Takes a whole header line and hands it to OkHttp's Headers.Builder, which splits it at the
     * colon.
     */
    public final void addHeader(String str) {
        ((Headers.Builder) this.payload).add(str);
    }

    /**
     * Turns an event into an internal record and schedules it without waiting. Transport context,
     * name, transformer and encoding must all be set, or a NullPointerException names the missing
     * one. The callback is handed to the scheduled task, so outcomes after this point reach the
     * caller only through it.
     */
    public final void enqueueEncoded(TransportEvent event, ErrorCallback transportScheduleCallback) {
        TransportContext transportContext = (TransportContext) this.head;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        String transportName = (String) this.name;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        Transformer transformer = (Transformer) this.tail;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoding encoding = (Encoding) this.payload;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        TransportRuntime runtime = (TransportRuntime) this.extra;
        // Fails with a NullPointerException here if the runtime slot is empty.
        runtime.getClass();
        MetadataBuilder contextBuilder = TransportContext.builder();
        contextBuilder.setBackendName(transportContext.backendName);
        Priority priority = event.priority;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        contextBuilder.priority = priority;
        contextBuilder.secondary = transportContext.extras;
        // Each event gets its own context: the transport's backend and extras, with the event's
        // priority in place of the transport's.
        TransportContext eventContext = contextBuilder.build();
        RecordBuilder record = new RecordBuilder(false);
        record.metadata = new HashMap();
        // Both clock readings are taken now, at enqueue time, not when the task later runs on the
        // executor.
        record.eventMillis = runtime.eventClock.getTime();
        record.uptimeMillis = runtime.uptimeClock.getTime();
        record.transportName = transportName;
        // The transformer must return a byte array. The encoded bytes are paired with the
        // transport's encoding.
        record.encodedPayload = new EncodedPayload(encoding, (byte[]) transformer.apply(event.payload));
        record.code = null;
        EventInternal eventInternal = record.build();
        DefaultScheduler scheduler = (DefaultScheduler) runtime.scheduler;
        scheduler.getClass();
        ScheduleTask task = new ScheduleTask(scheduler, eventContext, transportScheduleCallback, eventInternal);
        // The task runs on the scheduler's executor. This method returns before it finishes.
        scheduler.executor.execute(task);
    }

    /**
     * Kind 5. Loads every persisted report file and parses it. A file that fails with an
     * IOException is logged and deleted, so it is not retried. Each surviving report is then
     * queued or sent, and the returned task completes when all continuations do. With no reports
     * it is Tasks.whenAll of an empty list, which completes at once.
     */
    public final Task sendReports(String str, Executor executor) {
        ArrayList reportFiles = ((ReportPersistence) this.name).getReportFiles();
        ArrayList arrayList = new ArrayList();
        Iterator it = reportFiles.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            try {
                ReportJsonSerializer serializer = ReportPersistence.SERIALIZER;
                String json = ReportPersistence.readTextFile(file);
                serializer.getClass();
                CrashlyticsReport report = ReportJsonSerializer.parseReport(json);
                arrayList.add(new StoredReport(report, file.getName(), file));
            } catch (IOException e) {
                Log.w("FirebaseCrashlytics", "Could not load report file " + file + "; deleting", e);
                file.delete();
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            StoredReport storedReport = (StoredReport) it2.next();
            // A null session id selects every stored report. Otherwise only reports whose session
            // id equals it are sent.
            if (str == null || str.equals(storedReport.sessionId)) {
                ReportSender sender = (ReportSender) this.payload;
                // A non-null session id takes the queue path below. A null id sends each report
                // directly through sendReport.
                boolean forSession = str != null;
                ReportQueue reportQueue = sender.reportQueue;
                ArrayBlockingQueue reports = reportQueue.reports;
                TaskCompletionSource taskCompletionSource;
                // The recorded count, capacity check and enqueue all happen while holding the
                // queue's lock.
                synchronized (reports) {
                    taskCompletionSource = new TaskCompletionSource();
                    if (forSession) {
                        ((AtomicInteger) reportQueue.counter.recordedCount).getAndIncrement();
                        // With capacity 3 and three reports already queued, the fourth is dropped
                        // and counted instead of enqueued.
                        if (reportQueue.reports.size() < reportQueue.capacity) {
                            Logger logger = Logger.DEFAULT;
                            logger.debug("Enqueueing report: " + storedReport.sessionId);
                            logger.debug("Queue size: " + reportQueue.reports.size());
                            reportQueue.executor.execute(new ReportTask(reportQueue, storedReport, taskCompletionSource, 9, false));
                            logger.debug("Closing task for report: " + storedReport.sessionId);
                            // The source completes with the report right after the task is handed
                            // to the executor, not when sending finishes. The drop path below does
                            // the same.
                            taskCompletionSource.trySetResult(storedReport);
                        } else {
                            reportQueue.onQueueFull();
                            String str2 = "Dropping report due to queue being full: " + storedReport.sessionId;
                            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                                Log.d("FirebaseCrashlytics", str2, (Throwable) null);
                            }
                            ((AtomicInteger) reportQueue.counter.droppedCount).getAndIncrement();
                            taskCompletionSource.trySetResult(storedReport);
                        }
                    } else {
                        reportQueue.sendReport(storedReport, taskCompletionSource);
                    }
                }
                // The continuation runs on the caller's executor once this report's source
                // completes.
                arrayList2.add(taskCompletionSource.getTask().continueWith(executor, new TaskContinuation(this, 9)));
            }
        }
        return Tasks.whenAll(arrayList2);
    }

    public final Set getSet(Class cls) {
        return getSet(DependencyKey.of(cls));
    }

    public final void setUrl(String str) {
        if (str != null) {
            if (str.regionMatches(true, 0, "ws:", 0, 3)) {
                str = "http:" + str.substring(3);
            } else if (str.regionMatches(true, 0, "wss:", 0, 4)) {
                str = "https:" + str.substring(4);
            }
            WebUrlBuilder urlBuilder = new WebUrlBuilder();
            urlBuilder.parse(null, str);
            this.head = urlBuilder.build();
            return;
        }
        throw new NullPointerException("url == null");
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.head) + ", mProviderPackage: " + ((String) this.name) + ", mQuery: " + ((String) this.payload) + ", mCertificates:");
                for (int i = 0; i < ((List) this.tail).size(); i++) {
                    sb.append(" [");
                    List list = (List) ((List) this.tail).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 6 builder seeded from an existing event, so buildEvent succeeds as long as the source
     * had all required fields.
     */
    public ComponentContainer(Event crashlyticsReport) {
        this.kind = 6;
        this.head = crashlyticsReport.timestamp;
        this.name = crashlyticsReport.type;
        this.payload = crashlyticsReport.app;
        this.tail = crashlyticsReport.device;
        this.extra = crashlyticsReport.log;
    }

    public ComponentContainer(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.head = obj;
        this.name = obj2;
        this.payload = obj3;
        this.tail = obj4;
        this.extra = obj5;
    }

    /**
     * Kind 3. Sorts the component's declared dependencies into key sets by injection and type.
     * Direct ones (injection 0) go to tail when type is 2, otherwise to head. Injection 2 goes to
     * payload. Any other injection goes to name, unless type is 2. All sets are unmodifiable, and
     * extra is the container that actually serves requests.
     */
    public ComponentContainer(ComponentSpec component, DependencyContainer componentContainer) {
        this.kind = 3;
        Set<Dependency> set = component.dependencies;
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        for (Dependency dependency : set) {
            boolean isDirect = dependency.injection == 0;
            int i = dependency.type;
            DependencyKey key = dependency.key;
            if (isDirect) {
                if (i == 2) {
                    hashSet4.add(key);
                } else {
                    hashSet.add(key);
                }
            } else if (dependency.injection == 2) {
                hashSet3.add(key);
            } else if (i == 2) {
                hashSet5.add(key);
            } else {
                hashSet2.add(key);
            }
        }
        // A component that publishes events gets the event publisher key added to head, so
        // get(Class) can return the restricted wrapper.
        if (!component.publishedEvents.isEmpty()) {
            hashSet.add(DependencyKey.of(EventPublisher.class));
        }
        this.head = Collections.unmodifiableSet(hashSet);
        this.name = Collections.unmodifiableSet(hashSet2);
        this.payload = Collections.unmodifiableSet(hashSet3);
        this.tail = Collections.unmodifiableSet(hashSet4);
        Collections.unmodifiableSet(hashSet5);
        this.extra = componentContainer;
    }

    /**
     * Kind 0 DAO. head is the database and name the insert adapter. payload, tail and extra are
     * the image, favorite and play count statements, matching the variants 0, 1 and 2 of
     * RokuAppSqlStatements.
     */
    public ComponentContainer(AppDatabase database) {
        this.kind = 0;
        this.head = database;
        new RokuAppEntityAdapter(database, 0);
        this.name = new RokuAppEntityAdapter(database, 1);
        new RokuAppDeleteOrUpdateAdapter(database, 0);
        new RokuAppDeleteOrUpdateAdapter(database, 1);
        this.payload = new RokuAppSqlStatements(database, 0);
        this.tail = new RokuAppSqlStatements(database, 1);
        this.extra = new RokuAppSqlStatements(database, 2);
    }

    /**
     * Kind 0: stores the TV's apps. An app already stored keeps its row, so its favorite mark,
     * play count and icon survive a reload of the list.
     */
    @Override
    public final void insertAll(List apps) {
        // The insert runs in one transaction. If it throws, endTransaction rolls back because the
        // transaction was never marked successful.
        RoomDatabase database = (RoomDatabase) this.head;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((RokuAppEntityAdapter) this.name).insert(apps);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateImage(String base64Image, String id) {
        runStatement((SharedSQLiteStatement) this.payload, base64Image, id);
    }

    @Override
    public final void toggleFavorite(String id) {
        runStatement((SharedSQLiteStatement) this.tail, id);
    }

    @Override
    public final void incrementPlayCount(String id) {
        runStatement((SharedSQLiteStatement) this.extra, id);
    }

    /**
     * Kind 0: the stored apps whose name contains the query, favorites first, then by play count
     * and id as in the favorites list. The result follows every change of the table.
     */
    @Override
    public final LiveData searchApps(String query) {
        // The query is wrapped in % on both sides, so an empty query matches every row with a
        // non-null name, and any % or _ in it acts as a wildcard. Ids starting with a digit sort
        // by numeric value, so "9" comes before "12". Other ids all get 999999999 and sort after
        // them.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM roku_app_table WHERE name LIKE '%' || ? || '%' ORDER BY isFavorite DESC, playCount DESC, CASE WHEN id GLOB '[0-9]*' THEN CAST(id AS INTEGER) ELSE 999999999 END ASC", 1);
        statement.bindString(1, query);
        // The LiveData reruns the branch 1 callable whenever the app table is invalidated.
        return ((RoomDatabase) this.head).getInvalidationTracker().createLiveData(new String[]{"roku_app_table"}, new RokuAppQueryCallable(this, statement, 1));
    }

    /**
     * Runs one of the kind 0 update statements with the given values, a null value bound as NULL.
     */
    public final void runStatement(SharedSQLiteStatement statement, String... values) {
        RoomDatabase database = (RoomDatabase) this.head;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement compiled = statement.acquire();
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                compiled.bindNull(i + 1);
            } else {
                compiled.bindString(i + 1, values[i]);
            }
        }
        database.beginTransaction();
        try {
            compiled.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.release(compiled);
        }
    }

    /**
     * Kind 2. Authority, package and certificates are null-checked through getClass, but the query
     * is not. extra is formed from authority, package and query joined with "-".
     */
    public ComponentContainer(String providerAuthority, String providerPackage, String query, List certificates) {
        this.kind = 2;
        providerAuthority.getClass();
        this.head = providerAuthority;
        providerPackage.getClass();
        this.name = providerPackage;
        this.payload = query;
        certificates.getClass();
        this.tail = (List) certificates;
        this.extra = MessageFormat.concat(providerAuthority, "-", providerPackage, "-", query);
    }

    /**
     * Kind 4 with GET, no headers and no tags. build throws until setUrl supplies a URL.
     */
    public ComponentContainer() {
        this.kind = 4;
        this.extra = Collections.emptyMap();
        this.name = "GET";
        this.payload = new Headers.Builder();
    }

    public ComponentContainer(WebRequest request) {
        this.kind = 4;
        this.extra = Collections.emptyMap();
        this.head = request.url;
        this.name = request.method;
        this.tail = request.body;
        Map e = request.tags;
        // Non-empty tags are copied into a new map, so changing this builder's tags does not touch
        // the request's map.
        this.extra = e.isEmpty() ? Collections.emptyMap() : new LinkedHashMap(e);
        // Headers become a fresh builder, so added headers do not alter the source request.
        this.payload = request.headers.newBuilder();
    }
}
