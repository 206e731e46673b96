// Stand-in for Firebase Crashlytics' report file (nothing reads its name or contents here).
package app.report;

public final class ReportFile {

    public ReportFile(String filename, byte[] contents) {
    }
}
