// Stand-in for Firebase crash reporting internals: writes the report of an uncaught exception.
package app.crash;

import android.util.Log;

import app.scheduler.SettingsSource;

import java.util.concurrent.Callable;

public class CrashReportTask implements Callable {
    public final CrashHandler handler;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final SettingsSource settings;

    public CrashReportTask(CrashHandler handler, long time, Throwable error, Thread thread, SettingsSource settings) {
        this.handler = handler;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName() + " at " + time, error);
        return null;
    }
}
