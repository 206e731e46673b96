/*
 * Holds the parts of a notification action button: icon, title, pending intent, an empty extras
 * bundle, and the enabled and shows-user-interface flags. The constructor builds an IconCompat
 * from a nonzero resource id and keeps that id in iconResId when the icon resolves to the resource
 * type. getIcon uses iconResId to rebuild the icon whenever icon is null.
 */
package app.support;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NotificationAction {

    public NotificationAction(int icon, String title, PendingIntent intent) {
        IconCompat symbol = null;

        if (icon != 0) {
            // A zero icon means no icon, so symbol stays null and iconResId stays 0.
            symbol = IconCompat.createWithResource(null, "", icon);
        }

        Bundle bundle = new Bundle();
        this.enabled = true;
        this.icon = symbol;

        if (symbol != null) {
            int iconType = symbol.mType;
            // When mType is -1, the type is read from the platform icon. On API 28 and later this goes
            // through Icon.getType, on API 23 to 27 through reflection, and below 23 it stays -1.
            if (iconType == -1) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.M) {
                    Object platformIcon = symbol.toIcon();
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        iconType = ((android.graphics.drawable.Icon) platformIcon).getType();
                    } else {
                        try {
                            Method getType = platformIcon.getClass().getMethod("getType");
                            iconType = (Integer) getType.invoke(platformIcon);
                        } catch (IllegalAccessException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            iconType = -1;
                        } catch (InvocationTargetException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            iconType = -1;
                        } catch (NoSuchMethodException e) {
                            Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                            iconType = -1;
                        }
                    }
                }
            }
            // Type 2 is the resource type. For any other type, or when the type could not be read
            // (-1), iconResId stays 0 and getIcon cannot rebuild the icon.
            if (iconType == 2) {
                this.iconResId = symbol.getResId();
            }
        }
        // Titles longer than 5120 characters are cut to their first 5120, so a 6000-character
        // title keeps characters 0 to 5119. A null title stays null.
        this.title = title != null && title.length() > 5120 ? title.subSequence(0, 5120) : title;
        this.actionIntent = intent;
        this.extras = bundle;
        this.showsUserInterface = true;
        this.enabled = true;
    }

    /**
     * Creates the icon lazily from iconResId and caches it in icon. With no icon and a zero id it
     * returns null.
     */
    public IconCompat getIcon() {
        if (this.icon == null) {
            int resId = this.iconResId;
            if (resId != 0) {
                this.icon = IconCompat.createWithResource(null, "", resId);
            }
        }
        return this.icon;
    }

    public final PendingIntent actionIntent;
    public final Bundle extras;
    public boolean enabled;
    public final boolean showsUserInterface;
    /**
     * Not final because getIcon may fill it in later.
     */
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;

}
