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

    public static Frame parseFrame(JsonReader reader) throws IOException {
        long pc = 0;
        long offset = 0;
        int importance = 0;
        String symbol = null;
        String file = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "pc" -> pc = reader.nextLong();
                case "offset" -> offset = reader.nextLong();
                case "importance" -> importance = reader.nextInt();
                case "symbol" -> symbol = reader.nextString();
                case "file" -> file = reader.nextString();
                default -> reader.skipValue();
            }
        }
        reader.endObject();
        return new Frame(pc, symbol, file, offset, importance);
    }
}
