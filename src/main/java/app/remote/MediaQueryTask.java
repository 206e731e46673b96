/*
 * Runs one background job per call, picked by the type given at construction: a MediaStore scan
 * that returns a filled MediaLists, a billing capability probe, or a cache trim done under a lock,
 * the last two returning null. Every value a job reads or writes lives on the source object; the
 * billing probe updates the connector's client fields and then reports through connector.deliver.
 * The task keeps no state of its own, so calling the same instance again repeats the same job.
 */
package app.remote;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.session.p_2;
import android.text.TextUtils;
import android.util.Log;

import app.billing.BillingClient;
import app.billing.BillingConnector;
import app.billing.BillingResults;
import app.billing.BillingStatus;
import app.cache.JournalCache;
import app.media.MediaAsset;
import app.media.MediaType;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * One Callable runs three tasks, chosen by type. Type 0 scans MediaStore (source is a Context),
 * type 1 probes billing API levels (source is a BillingConnector), and any other type trims a
 * JournalCache. If type and source don't match, the cast throws ClassCastException.
 */
public final class MediaQueryTask implements Callable {
    public final int type;
    public final Object source;

    public MediaQueryTask(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        JournalCache cache;
        switch (this.type) {
            case 0:
                // Each media kind is queried on its own, so a null resolver or null cursor leaves
                // just that list empty instead of failing the whole scan.
                MediaLists mediaLists = new MediaLists();
                ArrayList imageList = new ArrayList();
                Context context = (Context) this.source;
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    // The projection lists _data twice, at index 0 and 7; getColumnIndex returns
                    // one index for a name, so path and data below read the same column.
                    String[] imageColumns = {"_data", "_id", "_display_name", "width", "height", "orientation", "date_added", "_data"};
                    // Sorting by date_added descending puts the newest images first, and the list
                    // keeps cursor order.
                    Cursor imageCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns, null, null, "date_added DESC");
                    if (imageCursor != null) {
                        while (imageCursor.moveToNext()) {
                            String displayName = imageCursor.getString(imageCursor.getColumnIndex(imageColumns[2]));
                            String path = imageCursor.getString(imageCursor.getColumnIndex(imageColumns[0]));
                            int width = imageCursor.getInt(imageCursor.getColumnIndex(imageColumns[3]));
                            int height = imageCursor.getInt(imageCursor.getColumnIndex(imageColumns[4]));
                            // MediaStore stores date_added in seconds since the epoch, and the
                            // value is boxed into a Long here.
                            Long dateAdded = imageCursor.getLong(imageCursor.getColumnIndex(imageColumns[6]));
                            String data = imageCursor.getString(imageCursor.getColumnIndex(imageColumns[7]));
                            // The image overload of MediaAsset takes no display name, so the name
                            // is set on the field afterwards.
                            MediaAsset image = new MediaAsset(path, data, width, height, 3000L, dateAdded, MediaType.IMAGE);
                            image.name = displayName;
                            imageList.add(image);
                        }
                        imageCursor.close();
                    }
                }
                mediaLists.images = imageList;
                ArrayList videoList = new ArrayList();
                ContentResolver videoResolver = context.getContentResolver();
                if (videoResolver != null) {
                    // _data appears again at index 8, so path and data again read the same column.
                    String[] videoColumns = {"_data", "_id", "_display_name", "width", "height", "resolution", "date_added", "duration", "_data"};
                    Cursor videoCursor = videoResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoColumns, null, null, "date_added DESC");
                    if (videoCursor != null) {
                        while (videoCursor.moveToNext()) {
                            String path = videoCursor.getString(videoCursor.getColumnIndex(videoColumns[0]));
                            String displayName = videoCursor.getString(videoCursor.getColumnIndex(videoColumns[2]));
                            int width = videoCursor.getInt(videoCursor.getColumnIndex(videoColumns[3]));
                            int height = videoCursor.getInt(videoCursor.getColumnIndex(videoColumns[4]));
                            Long dateAdded = videoCursor.getLong(videoCursor.getColumnIndex(videoColumns[6]));
                            // duration is read as an int; MediaStore reports it in milliseconds,
                            // so values up to about 24.8 days fit before overflow.
                            int duration = videoCursor.getInt(videoCursor.getColumnIndex(videoColumns[7]));
                            String data = videoCursor.getString(videoCursor.getColumnIndex(videoColumns[8]));
                            MediaAsset video = new MediaAsset(displayName, path, "", data, width, height, duration, dateAdded, 25, MediaType.VIDEO);
                            // One debug line is logged per video row, so large libraries produce
                            // many log lines.
                            Log.d("MediaHelper", "loadVideos -- " + video.toString());
                            videoList.add(video);
                        }
                        videoCursor.close();
                    }
                }
                mediaLists.videos = videoList;
                ArrayList audioList = new ArrayList();
                ContentResolver audioResolver = context.getContentResolver();
                if (audioResolver != null) {
                    String[] audioColumns = {"_data", "_id", "_display_name", "date_added", "duration", "album_id", "artist"};
                    Cursor audioCursor = audioResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioColumns, null, null, "date_added DESC");
                    if (audioCursor != null) {
                        while (audioCursor.moveToNext()) {
                            String path = audioCursor.getString(audioCursor.getColumnIndex(audioColumns[0]));
                            String displayName = audioCursor.getString(audioCursor.getColumnIndex(audioColumns[2]));
                            Long dateAdded = audioCursor.getLong(audioCursor.getColumnIndex(audioColumns[3]));
                            int duration = audioCursor.getInt(audioCursor.getColumnIndex(audioColumns[4]));
                            audioCursor.getLong(audioCursor.getColumnIndex(audioColumns[5]));
                            // getString returns null for an empty artist column, and that null is
                            // passed on unchanged.
                            String artist = audioCursor.getString(audioCursor.getColumnIndex(audioColumns[6]));
                            // In the positions where videos pass width and height, audio passes
                            // 0.0f.
                            MediaAsset audio = new MediaAsset(displayName, path, artist, "", 0.0f, 0.0f, duration, dateAdded, 0, MediaType.AUDIO);
                            Log.d("MediaHelper", "loadAudios -- " + audio.toString());
                            audioList.add(audio);
                        }
                        audioCursor.close();
                    }
                }
                mediaLists.audios = audioList;
                return mediaLists;
            case 1:
                // The probe asks the billing service for the highest API level it accepts, first
                // for subscriptions and then for one-time products, counting down from 20 to 3.
                BillingConnector connector = (BillingConnector) this.source;
                synchronized (connector.lock) {
                }
                Bundle bundle = null;
                if (!TextUtils.isEmpty(null)) {
                    Bundle accountBundle = new Bundle();
                    accountBundle.putString("accountName", null);
                    bundle = accountBundle;
                }
                // responseCode keeps 3 if the service is never reached, for example when
                // getPackageName throws, and that sends the result down the failure path.
                int responseCode = 3;
                int errorCode = 42;
                try {
                    String packageName = connector.client.context.getPackageName();
                    int subsLevel = 20;
                    // The first level that answers 0 is kept. Example: if 20 through 10 fail and 9
                    // answers 0, subsLevel ends as 9; if every level down to 3 fails, subsLevel is
                    // set to 0.
                    while (true) {
                        if (subsLevel < 3) {
                            subsLevel = 0;
                            break;
                        }
                        // With a null bundle the zzq form of the query is used, and otherwise the
                        // zzc form receives the bundle.
                        if (bundle == null) {
                            responseCode = connector.client.service.zzq(subsLevel, packageName, "subs");
                        } else {
                            responseCode = connector.client.service.zzc(subsLevel, packageName, "subs", bundle);
                        }
                        if (responseCode == 0) {
                            zzb.zzi("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                        subsLevel += -1;
                    }
                    // Subscriptions count as supported only at level 3 or above, so the 0 left by
                    // a fully failed loop gives false and errorCode 9.
                    connector.client.subscriptionsSupported = subsLevel >= 3;
                    if (subsLevel < 3) {
                        zzb.zzi("BillingClient", "In-app billing API does not support subscription on this device.");
                        errorCode = 9;
                    } else {
                        errorCode = 1;
                    }
                    // Same countdown, but the level is stored on the client only on success; if no
                    // level answers 0, inAppApiLevel keeps whatever value it held before.
                    for (int inAppLevel = 20; inAppLevel >= 3; inAppLevel--) {
                        if (bundle == null) {
                            responseCode = connector.client.service.zzq(inAppLevel, packageName, "inapp");
                        } else {
                            responseCode = connector.client.service.zzc(inAppLevel, packageName, "inapp", bundle);
                        }
                        if (responseCode == 0) {
                            connector.client.inAppApiLevel = inAppLevel;
                            zzb.zzi("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                            break;
                        }
                    }
                    // Each flag is true at or above its level; with inAppApiLevel 17,
                    // supportsApi17 down to supportsApi6 are true, while supportsApi19 and
                    // supportsApi20 are false.
                    BillingClient billingClient = connector.client;
                    int apiLevel = billingClient.inAppApiLevel;
                    billingClient.supportsApi20 = apiLevel >= 20;
                    billingClient.supportsApi19 = apiLevel >= 19;
                    billingClient.supportsApi17 = apiLevel >= 17;
                    billingClient.supportsApi16 = apiLevel >= 16;
                    billingClient.supportsApi15 = apiLevel >= 15;
                    billingClient.supportsApi14 = apiLevel >= 14;
                    billingClient.supportsApi9 = apiLevel >= 9;
                    billingClient.supportsApi6 = apiLevel >= 6;
                    // errorCode 36 replaces the subscription code whenever the in-app level is
                    // below 3.
                    if (apiLevel < 3) {
                        zzb.zzj("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        errorCode = 36;
                    }
                    // responseCode now holds the last in-app answer, so success depends only on
                    // the in-app probe: a device with no subscription support but a working in-app
                    // level still reaches connectionState 2.
                    if (responseCode == 0) {
                        connector.client.connectionState = 2;
                    } else {
                        // On failure the client gets connectionState 0 and no service, the same
                        // reset the exception path applies below.
                        connector.client.connectionState = 0;
                        connector.client.service = null;
                    }
                } catch (Exception e) {
                    // Any exception, including one from the service calls, ends in that reset with
                    // errorCode 42, while responseCode keeps its last value.
                    zzb.zzk("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    connector.client.connectionState = 0;
                    connector.client.service = null;
                    errorCode = 42;
                }
                // A zero responseCode logs through the client's logger and delivers
                // BillingResults.SUCCESS. Every other case logs errorCode with the failure status
                // and delivers FAILURE, and both paths return null, so callers learn the outcome
                // only through deliver.
                if (responseCode == 0) {
                    p_2 logger = connector.client.logger;
                    zzfe builder = zzff.zzv();
                    builder.zzj(6);
                    logger.I((zzff) builder.zzc());
                    connector.deliver(BillingResults.SUCCESS);
                    return null;
                }
                p_2 errorLogger = connector.client.logger;
                BillingStatus failure = BillingResults.FAILURE;
                // errorCode is 42 after an exception, 36 when the in-app level is below 3, and
                // otherwise 9 or 1 from the subscription probe.
                errorLogger.H(com.bumptech.glide.d_2.u(errorCode, 6, failure));
                connector.deliver(failure);
                return null;
            default:
                // The trim runs while holding the cache's own monitor, so it cannot interleave
                // with other code that synchronizes on the same cache.
                JournalCache lockedCache = (JournalCache) this.source;
                synchronized (lockedCache) {
                    cache = (JournalCache) this.source;
                    // A null writer skips all work and leaves the cache untouched.
                    if (cache.writer != null) {
                        cache.trim();
                        // After trimming, the journal is rebuilt only when needsRebuild reports
                        // true, and redundantOpCount is reset to 0 right after so the next check
                        // counts from zero.
                        if (((JournalCache) this.source).needsRebuild()) {
                            ((JournalCache) this.source).rebuild();
                            ((JournalCache) this.source).redundantOpCount = 0;
                        }
                    }
                }
                return null;
        }
    }
}
