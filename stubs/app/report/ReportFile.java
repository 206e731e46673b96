// Stand-in for Firebase Crashlytics' report file: a name and its contents.
package app.report;

public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
