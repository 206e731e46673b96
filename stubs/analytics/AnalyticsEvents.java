// Stand-in for the analytics connector's event lists: no event is excluded here.
package analytics;

import com.google.android.gms.internal.measurement.zzjb;

public final class AnalyticsEvents {

    public static final zzjb EXCLUDED = new zzjb();
}
