/*
 * Runnable that carries out one UI-side action chosen by code, using two objects and a second int.
 * Case 0 reports current permission grant states to an activity. Case 1 passes an Intent to
 * Q0.h_2.a. Case 2 posts a notification from SystemForegroundService. Cases 3 and 4 dispatch
 * activity results to an ActivityResultRegistry. Case 5 sets a BottomSheetBehavior state, and any
 * other code applies a typeface and style to a TextView. The three constructors fill the same four
 * fields but take their arguments in different orders.
 */
package app.support;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class UiActionRunnable implements Runnable {

    /**
     * The arguments map straight to the fields of the same names, and code selects the case.
     */
    public UiActionRunnable(Object obj, int code2, Object obj2, int code) {
        this.code = code;
        this.obj = obj;
        this.code2 = code2;
        this.obj2 = obj2;
    }

    /**
     * The argument order differs here: obj1 goes to obj2, obj2 to obj, code1 to code2, and code2
     * goes to code, which picks the case.
     */
    public UiActionRunnable(Object obj1, Object obj2, int code1, int code2) {
        this.code = code2;
        this.obj2 = obj1;
        this.obj = obj2;
        this.code2 = code1;
    }

    @Override
    public final void run() {
        // Inside run the names swap back: local obj1 is the field obj2, local obj2 is the field
        // obj, and i is code2. Depending on the case, i is the request code, the notification id,
        // the sheet state or the text style.
        Object obj1 = obj2;
        int i = code2;
        Object obj2 = obj;
        switch (code) {
            case 0:
                int index = 0;
                String[] permissions = (String[]) obj1;
                // Each entry comes from PackageManager.checkPermission for this package, so it is
                // PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), in the order of the
                // permissions. Example: two permissions with only the first granted give {0, -1}.
                int[] grantedResults = new int[permissions.length];
                Context context = (Activity) obj2;
                PackageManager pm = context.getPackageManager();
                String packageName = context.getPackageName();
                int length = permissions.length;
                for (; index < length; index++) {
                    grantedResults[index] = pm.checkPermission(permissions[index], packageName);
                }
                ((ActivityCompat.OnRequestPermissionsResultCallback) context).onRequestPermissionsResult(i, permissions,
                        grantedResults);
                return;
            case 1:
                Q0.h_2 intentRequest = (Q0.h_2) obj1;
                intentRequest.a(i, (Intent) obj2);
                return;
            case 2:
                SystemForegroundService service = (SystemForegroundService) obj2;
                Notification notification = (Notification) obj1;
                service.k.notify(i, notification);
                return;
            // If no key is registered for request code i, the result is dropped. A registered
            // callback receives the data directly; otherwise the registry keeps the data under
            // that key.
            case 3:
                ActivityResultContract.SynchronousResult result = (ActivityResultContract.SynchronousResult) obj1;
                Object data = result.getValue();
                ((ActivityResultRegistry) obj2).dispatchResult(i, data);
                return;
            case 4:
                ActivityResultRegistry requester = (ActivityResultRegistry) obj2;
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                (IntentSender.SendIntentException) obj1);
                // Reports the SendIntentException for request code i as result code 0, which is
                // Activity.RESULT_CANCELED. The Intent carries the exception under the contract's
                // extra key.
                requester.dispatchResult(i, 0, intent);
                return;
            case 5:
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) obj2;
                sheetBehavior.setState(i);
                return;
            default:
                Typeface typeface = (Typeface) obj2;
                TextView textView = (TextView) obj1;
                // i is the style passed to setTypeface, for example Typeface.BOLD.
                textView.setTypeface(typeface, i);
        }
    }

    /**
     * Fixes code 5, so run sets sheet state code2 on behavior. The view is stored in obj2, but
     * case 5 does not read it.
     */
    public UiActionRunnable(BottomSheetBehavior behavior, View view, int code2) {
        this.code = 5;
        this.obj = behavior;
        this.obj2 = view;
        this.code2 = code2;
    }

    public final int code, code2;
    public final Object obj, obj2;

}
