// Stand-in for Firebase Crashlytics: writes the report of an uncaught exception to the log.
package app.crash;

import android.util.Log;

import app.scheduler.SettingsSource;

import java.util.concurrent.Callable;

public class CrashReportTask implements Callable {
    public final long time;
    public final Throwable error;
    public final Thread thread;

    public CrashReportTask(CrashHandler handler, long time, Throwable error, Thread thread, SettingsSource settings) {
        this.time = time;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public Object call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName() + " at " + time, error);
        return null;
    }
}
