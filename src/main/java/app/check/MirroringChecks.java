/*
 * Static checks for the screen-mirroring feature. They read the library's version number from a
 * raw resource, test for Android 10 or later, test whether MirroringService runs in the
 * foreground, test whether a discovered device reports the mirroring capability, and test whether
 * this app's UibcAccessibilityService is turned on in system settings.
 */
package app.check;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.connectsdk.R;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.webos.lgcast.common.utils.AppUtil;
import com.connectsdk.service.webos.lgcast.common.utils.IOUtil;
import com.connectsdk.service.webos.lgcast.common.utils.StringUtil;
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService;
import com.connectsdk.service.webos.lgcast.screenmirroring.uibc.UibcAccessibilityService;

import java.util.ArrayList;
import java.util.List;

public abstract class MirroringChecks {

    public static int getVersion(Context context) {
        // -1 is passed to StringUtil.toInteger as the fallback value for the resource text.
        return StringUtil.toInteger(IOUtil.readRawResourceText(context, R.raw.lgcast_version), -1);
    }

    public static boolean isAndroid10OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isMirroringServiceRunning(Context context) {
        ActivityManager.RunningServiceInfo serviceInfo =
                AppUtil.getServiceInfo(context, MirroringService.class.getName());

        // Only a foreground service counts as running. A null service info gives false.
        return serviceInfo != null ? serviceInfo.foreground : false;
    }

    public static boolean hasScreenMirroringCapability(final String uuid) {
        ConnectableDevice device = DiscoveryManager.getInstance().getDeviceById(uuid);
        // An unknown uuid yields an empty list, so the method returns false instead of throwing.
        List<String> capabilities = device != null ? device.getCapabilities() : new ArrayList<>();

        return capabilities.contains("ScreenMirroringControl.ScreenMirroring");
    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        // ENABLED_ACCESSIBILITY_SERVICES is a colon-separated list of component names, and it is
        // null when no service was ever enabled.
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // Builds the component in the package/class form that the setting uses, so a match means
        // this app's service is enabled.
        String name =
                context.getPackageName() + "/" + UibcAccessibilityService.class.getName();

        return services != null && services.contains(name);
    }


}
