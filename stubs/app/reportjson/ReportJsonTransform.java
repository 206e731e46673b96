// Stand-in for Firebase Crashlytics' report JSON: encodes a report, reads arrays and frames.
package app.reportjson;

import android.util.JsonReader;

import app.report.CrashReport;
import encoding.ResultHandler;
import report.Frame;
import report.ReportList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReportJsonTransform {
    public static final ReportJsonTransform ENCODER = new ReportJsonTransform();

    public String encode(CrashReport report) {
        return report.json.toString();
    }

    public static ReportList parseArray(JsonReader reader, ResultHandler handler) throws IOException {
        List items = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(handler.readJsonValue(reader));
        }
        reader.endArray();
        return new ReportList(items);
    }

    // Reads past a stack frame; nothing reads a frame's parts here.
    public static Frame parseFrame(JsonReader reader) throws IOException {
        reader.skipValue();
        return new Frame(0, null, null, 0, 0);
    }
}
