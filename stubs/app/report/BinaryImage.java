// Stand-in for Firebase Crashlytics' binary image of a report.
package app.report;

public final class BinaryImage {
    public final long baseAddress;
    public final String name;
    public final String uuid;
    public final long size;

    public BinaryImage(long baseAddress, String name, String uuid, long size) {
        this.baseAddress = baseAddress;
        this.name = name;
        this.uuid = uuid;
        this.size = size;
    }
}
