// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package serialization;

import report.TvFragment;

public final class ReportJsonSerializer {
    public static TvFragment parseReport(String json) {
        return new TvFragment();
    }
}
