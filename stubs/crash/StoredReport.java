// Stand-in for Firebase Crashlytics: a report read back from its file, known by its session id.
package crash;

import java.io.File;

import report.CrashlyticsReport;

public final class StoredReport {
    public final String sessionId;

    public StoredReport(CrashlyticsReport report, String sessionId, File file) {
        // The report and file are dropped, where Crashlytics keeps them.
        this.sessionId = sessionId;
    }
}
