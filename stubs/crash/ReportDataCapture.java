// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package crash;

import android.content.Context;
import android.support.v4.media.session.p_2;

import appinfo.AppInfo;

public final class ReportDataCapture {
    public final Context context;
    public final IdManager idManager;
    public final AppInfo appInfo;
    public final p_2 stackTraceTrimmer;

    public ReportDataCapture(Context context, IdManager idManager, AppInfo appInfo, p_2 stackTraceTrimmer) {
        this.context = context;
        this.idManager = idManager;
        this.appInfo = appInfo;
        this.stackTraceTrimmer = stackTraceTrimmer;
    }
}
