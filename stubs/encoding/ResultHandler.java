// Stand-in for Firebase Crashlytics: reads one value of a report from JSON.
package encoding;

import android.util.JsonReader;

import java.io.IOException;

public interface ResultHandler {
    Object readJsonValue(JsonReader reader) throws IOException;
}
