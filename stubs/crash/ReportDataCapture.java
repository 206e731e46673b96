// Stand-in for Firebase Crashlytics: what captures a report's data (nothing is captured here).
package crash;

import android.content.Context;
import android.support.v4.media.session.p_2;

import appinfo.AppInfo;

public final class ReportDataCapture {

    /**
     * All arguments are ignored, where Crashlytics keeps them.
     */
    public ReportDataCapture(Context context, IdManager idManager, AppInfo appInfo, p_2 stackTraceTrimmer) {
    }
}
