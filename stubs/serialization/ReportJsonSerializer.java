// Stand-in for Firebase Crashlytics: reads a stored report from its JSON.
package serialization;

import report.TvFragment;

public final class ReportJsonSerializer {
    public static TvFragment parseReport(String json) {
        return new TvFragment();
    }
}
