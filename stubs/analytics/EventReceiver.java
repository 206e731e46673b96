// Stand-in for Firebase Crashlytics' analytics receiver (not served): only the members that AppHelper's library roles use.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void logEvent(Bundle params);
}
