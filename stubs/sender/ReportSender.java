// Stand-in for Firebase Crashlytics: the report sender, its serializer, transport address (none) and queue.
package sender;

import encoding.Transformer;
import serialization.ReportJsonSerializer;

public final class ReportSender {
    public static final ReportJsonSerializer SERIALIZER = new ReportJsonSerializer();
    public static final String ENDPOINT = "";
    public static final String API_KEY = "";
    public static final Transformer TRANSFORM = report -> String.valueOf(report).getBytes();
    public final ReportQueue reportQueue;

    public ReportSender(ReportQueue reportQueue) {
        this.reportQueue = reportQueue;
    }
}
