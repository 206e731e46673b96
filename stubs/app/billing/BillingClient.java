// Stand-in for Play Billing: the state that the billing support probe reads and sets.
package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.p_2;

public class BillingClient {
    public Context context;
    public Service service;
    public p_2 logger;
    public int connectionState;
    public int inAppApiLevel;
    public boolean subscriptionsSupported;
    public boolean supportsApi20;
    public boolean supportsApi19;
    public boolean supportsApi17;
    public boolean supportsApi16;
    public boolean supportsApi15;
    public boolean supportsApi14;
    public boolean supportsApi9;
    public boolean supportsApi6;

    // The store's billing service: whether an API level supports a product type (0 = yes).
    public interface Service {
        int zzq(int apiLevel, String packageName, String productType);

        int zzc(int apiLevel, String packageName, String productType, Bundle extras);
    }
}
