// Stand-in for Firebase Crashlytics' report: its JSON content.
package app.report;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CrashReport {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public JSONObject json;
}
