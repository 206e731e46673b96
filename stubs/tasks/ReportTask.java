// Stand-in for Firebase Crashlytics: sends one queued report.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import crash.StoredReport;
import sender.ReportQueue;

public final class ReportTask implements Runnable {
    public final ReportQueue queue;
    public final StoredReport report;
    public final TaskCompletionSource source;

    public ReportTask(ReportQueue queue, StoredReport report, TaskCompletionSource source, int kind, boolean flag) {
        this.queue = queue;
        this.report = report;
        this.source = source;
    }

    @Override
    public void run() {
        this.queue.sendReport(this.report, this.source);
    }
}
