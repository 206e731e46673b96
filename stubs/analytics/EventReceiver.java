// Stand-in for Firebase Crashlytics' receiver of analytics events.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void logEvent(Bundle params);
}
