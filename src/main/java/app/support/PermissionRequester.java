/*
 * Requests runtime permissions for an activity after checking the names. From API 23 it lets a
 * PermissionResultValidator activity check the request code, then calls
 * Activity.requestPermissions. On older versions it reports the current grant states through a
 * UiActionRunnable posted to the main thread.
 */
package app.support;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import format.MessageFormat;

public abstract class PermissionRequester extends ContextCompat {

    public static void requestPermissions(Activity activity, String[] permissions,
                                    int code) {
        String message = "Permission request for permissions ";
        // A null or empty name anywhere in the array stops the whole request with an
        // IllegalArgumentException that lists the array. An empty array passes this check.
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException(MessageFormat.concat(message, Arrays.toString(permissions),
                        " must not contain null or empty values"));
            }
        }

        // Below API 23 no dialog is shown. The current grant states are posted to the main thread,
        // and only if the activity takes permission results; otherwise nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The validator runs before the request, so an exception it throws stops the request
            // from being sent.
            if (activity instanceof PermissionResultValidator) {
                ((PermissionResultValidator) activity).validateRequestPermissionsRequestCode(code);
            }
            activity.requestPermissions(permissions, code);
        } else if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
            Handler handler = new Handler(Looper.getMainLooper());
            // This constructor stores permissions in obj2, the activity in obj and the request
            // code in code2. The final 0 selects the grant-check case in run.
            UiActionRunnable action = new UiActionRunnable(permissions, activity, code, 0);
            handler.post(action);
        }
    }

}
