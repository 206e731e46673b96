// Stand-in for Firebase Crashlytics: reads a stored report from its JSON.
package serialization;

import report.CrashlyticsReport;

public final class ReportJsonSerializer {
    /**
     * Ignores the JSON, which Crashlytics parses into the report.
     */
    public static CrashlyticsReport parseReport(String json) {
        return new CrashlyticsReport();
    }
}
