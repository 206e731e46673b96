/*
 * Abstract Service subclass adding one notification manager field, null until assigned.
 */
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;

/** The work library's foreground service, with the notification manager it posts through. */
public abstract class SystemForegroundService extends Service {
    public NotificationManager k;
}
