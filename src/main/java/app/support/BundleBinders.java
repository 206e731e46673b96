/*
 * Static pass-throughs to Bundle.getBinder and Bundle.putBinder, for reading and storing an
 * IBinder under a key.
 */
package app.support;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleBinders {

    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder value) {
        bundle.putBinder(key, value);
    }

}
