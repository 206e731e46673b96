// Stand-in for Firebase Crashlytics: a bounded queue of reports to send; a sent report completes its task.
package sender;

import com.google.android.gms.tasks.TaskCompletionSource;

import crash.StoredReport;
import room.OnDemandCounter;
import settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;

public final class ReportQueue {
    public final OnDemandCounter counter;
    public final int capacity = 500;
    public final ArrayBlockingQueue reports = new ArrayBlockingQueue(this.capacity);
    public final Executor executor = Runnable::run;

    public ReportQueue(Object transport, Settings settings, OnDemandCounter counter) {
        this.counter = counter;
    }

    public void onQueueFull() {
    }

    /**
     * Completes at once, sending nothing; Crashlytics sends first and can fail the task.
     */
    public void sendReport(StoredReport report, TaskCompletionSource source) {
        source.trySetResult(report);
    }
}
