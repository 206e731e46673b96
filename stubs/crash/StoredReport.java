// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package crash;

import java.io.File;

import report.TvFragment;

/** A report read back from its file. */
public final class StoredReport {
    public final TvFragment report;
    public final String sessionId;
    public final File file;

    public StoredReport(TvFragment report, String sessionId, File file) {
        this.report = report;
        this.sessionId = sessionId;
        this.file = file;
    }
}
