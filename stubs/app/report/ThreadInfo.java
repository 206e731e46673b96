// Stand-in for Firebase Crashlytics' thread of a report (nothing reads its parts here).
package app.report;

import report.ReportList;

public final class ThreadInfo {

    public ThreadInfo(String name, int importance, ReportList frames) {
    }
}
