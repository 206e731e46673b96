// Stand-in for Firebase Crashlytics' thread of a report: its name, importance and frames.
package app.report;

import report.ReportList;

public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final ReportList frames;

    public ThreadInfo(String name, int importance, ReportList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
