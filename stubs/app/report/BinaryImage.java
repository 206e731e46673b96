// Stand-in for Firebase Crashlytics' binary image of a report (nothing reads its parts here).
package app.report;

public final class BinaryImage {

    public BinaryImage(long baseAddress, String name, String uuid, long size) {
    }
}
