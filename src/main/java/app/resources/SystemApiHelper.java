/*
 * Static pass-through wrappers, each making one platform call, so newer APIs are reached from one
 * place. Three of them request permissions with different request codes, 12345, 1212 and 333.
 * These codes come back in the activity's permission result callback and tell the three requests
 * apart.
 */
package app.resources;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.security.NetworkSecurityPolicy;

import com.fenraren.tvremoteroku.MainActivity;

// Provides static methods that wrap APIs available only on certain SDK levels
public abstract class SystemApiHelper {
    public static Object getNotificationManager(Context context) {
        // The service is looked up by class, not by a name string.
        return context.getSystemService(NotificationManager.class);
    }

    public static void requestStartupPermissions(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 12345);
    }

    public static void setPreferredAudioDevice(AudioTrack track, AudioDeviceInfo device) {
        // The track is asked to prefer the given output device, and the returned result is not
        // passed back to the caller.
        track.setPreferredDevice(device);
    }

    public static void setMediaDescriptionUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Adds detection of resource type mismatches to the thread policy being built; nothing is
        // applied until the builder's policy is set.
        builder.detectResourceMismatches();
    }

    public static boolean checkCleartextPermitted(NetworkSecurityPolicy policy) {
        // Reports whether the policy allows unencrypted HTTP traffic.
        return policy.isCleartextTrafficPermitted();
    }

    public static void requestLocalPermissions(MainActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1212);
    }

    public static boolean isStreamMuted(AudioManager audioManager) {
        // Only the mute state of the music stream is reported.
        return audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
    }

    public static void requestStoragePermissions(MainActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 333);
    }
}
