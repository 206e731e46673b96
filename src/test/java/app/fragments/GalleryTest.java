package app.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;

import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.activities.DevicePickerActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.media.MediaAsset;
import app.media.MediaType;
import app.resources.StringIds;
import app.resources.ViewIds;
import standin.TvStandIn;

/** The media gallery from the remote's cast button, casting a pick to the TV, the playback screen. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * These are static because Robolectric creates FakeMediaStore itself, and its query reads
     * these paths at call time; a test that reassigns one changes what the store returns.
     */
    static File video;
    static File photo;
    static File song;
    private TvStandIn tv;
    private MainActivity activity;

    /** The phone's MediaStore: one video, one photo and one song, as the three queries ask. */
    public static final class FakeMediaStore extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored. Every cursor has all eleven columns,
            // and the URI path picks the single row, so an unknown path gives an empty cursor.
            String[] columns = {"_data", "_id", "_display_name", "width", "height", "orientation", "resolution",
                    "date_added", "duration", "album_id", "artist"};
            MatrixCursor cursor = new MatrixCursor(columns);
            if (uri.getPath().equals("/external/video/media")) {
                cursor.addRow(new Object[]{video.getPath(), 1, "clip.mp4", 1920, 1080, 0, "1920x1080", 30, 65000, 0, null});
            } else if (uri.getPath().equals("/external/images/media")) {
                cursor.addRow(new Object[]{photo.getPath(), 2, "photo.jpg", 640, 480, 0, null, 20, 0, 0, null});
            } else if (uri.getPath().equals("/external/audio/media")) {
                // The duration is in milliseconds: 185000 ms is 185 s, which the gallery and
                // playback screen show as 03:05. The artist column becomes the song's label.
                cursor.addRow(new Object[]{song.getPath(), 3, "song.mp3", 0, 0, 0, null, 10, 185000, 7, "The Band"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; the write methods below change
            // nothing.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The video's 5000 bytes are the total that every range assertion names.
        video = file("movies/clip.mp4", bytes(5000));
        photo = file("pictures/photo.jpg", image(40, 30));
        song = file("music/album/song.mp3", bytes(3000));
        // The cover sits in the song's folder, so the server can answer artwork requests and the
        // playback screen can show it.
        file("music/album/cover.jpg", image(12, 7));
        AppTestSupport.reset();
        // Registers the provider for the media authority, which the MediaStore content URIs use.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        AppTestSupport.wifi(true);
        // A saved TV is in place by default; withoutATvTheGalleryOffersToConnectOne resets again
        // to remove it.
        AppTestSupport.saveTv();
    }

    @After
    public void tearDown() throws Exception {
        // The server is null when no test started it; stopping it frees port 10055 for the next
        // test.
        if (activity != null && activity.mediaServer != null) {
            activity.mediaServer.stopServer();
        }
        AppTestSupport.finish();
        if (tv != null) {
            tv.stop();
        }
    }

    @Test
    public void withoutPermissionTheDialogExplainsAndTheGalleryShowsThePermissionCard() throws Exception {
        activity = AppTestSupport.launch();
        // No permission was granted here, so the cast button shows the explanation dialog instead
        // of the gallery.
        activity.findViewById(ViewIds.CastView).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This feature requires access to photo, video or music/audio files",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(333, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The denial is handed to the activity directly, with the code it requested, and that is
        // what makes each page show its permission card.
        activity.onRequestPermissionsResult(333, new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                new int[]{PackageManager.PERMISSION_DENIED});
        GalleryPickerFragment videos = page(MediaType.VIDEO);
        assertEquals(View.VISIBLE, videos.permissionCardView.getVisibility());
        assertEquals(activity.getString(StringIds.no_video_access_please_grant), videos.permissionTextView.getText().toString());

        // The card's button opens this app's details page in system settings.
        videos.getView().findViewById(ViewIds.permission_button).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void withoutATvTheGalleryOffersToConnectOne() throws Exception {
        // Resetting after setUp removes the saved TV, and the connect button's visibility depends
        // on that.
        AppTestSupport.reset();
        openGallery();
        page(MediaType.VIDEO);
        View connect = activity.findViewById(ViewIds.connect_device_button);
        assertEquals(View.VISIBLE, connect.getVisibility());
        connect.performClick();
        assertEquals(DevicePickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withThePermissionTheThreeTabsListTheMediaStore() throws Exception {
        openGallery();
        GalleryPickerFragment audios = page(MediaType.AUDIO);
        ViewPager pager = activity.findViewById(ViewIds.galleryViewPager);
        // page(AUDIO) above already waited for the pager, so its adapter is in place for these
        // checks.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Videos", pager.getAdapter().getPageTitle(0));
        assertEquals("Photos", pager.getAdapter().getPageTitle(1));
        assertEquals("Audio", pager.getAdapter().getPageTitle(2));
        // Each tab lists the one row the store returns for its type, identified here by file path.
        assertEquals(video.getPath(), ((MediaAsset) page(MediaType.VIDEO).adapter.items.get(0)).path);
        assertEquals(photo.getPath(), ((MediaAsset) page(MediaType.IMAGE).adapter.items.get(0)).path);
        // An audio entry's label comes from the artist column.
        assertEquals("The Band", ((MediaAsset) audios.adapter.items.get(0)).label);
        // With access granted and a TV saved, the card hides, the connect button is gone and the
        // device line names the TV.
        assertEquals(View.INVISIBLE, audios.permissionCardView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.connect_device_button).getVisibility());
        assertTrue(((TextView) activity.findViewById(ViewIds.device_info_text_view)).getText().toString().contains(TvStandIn.FRIENDLY_NAME));
        // The first audio cell shows the song's format and its 185 s duration as minutes and
        // seconds.
        assertEquals("MP3", ((TextView) cell(audios).findViewById(ViewIds.format_text_view)).getText().toString());
        assertEquals("03:05", ((TextView) cell(audios).findViewById(ViewIds.video_duration)).getText().toString());
    }

    @Test
    public void aPickOpensThePlaybackScreenAndTheTvFetchesTheFile() throws Exception {
        tv = AppTestSupport.startTv();
        // Reassigning the static video makes the store return a file whose name holds spaces and
        // an ampersand, which tests how the cast URL encodes the name.
        video = file("movies/Tom & Jerry.mp4", bytes(5000));
        openGallery();
        cell(page(MediaType.VIDEO)).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PlaybackFragment"));
        // t=v marks the video cast's input request, and the full logged line is then taken for the
        // encoding checks.
        assertTrue(tv.awaitLog("POST /input/15985?t=v&", 5000));
        String cast = tv.log().stream().filter(line -> line.startsWith("POST /input/15985")).findFirst().get();
        // the video's name is percent-encoded, so its '&' does not cut the query
        assertTrue(cast, cast.contains("&videoname=Tom%20%26%20Jerry&videoresolution="));
        // The u value is the server URL encoded as a query value. Spaces were already %20 in the
        // path, and this encoding turns them into %2520. The ampersand stays literal in the path,
        // so it is encoded only once, as %26. A run of digits follows the name before .mp4.
        assertTrue(cast, cast.matches(".*&u=http%3A%2F%2F127\\.0\\.0\\.1%3A10055%2Fvideo%2FTom%2520%26%2520Jerry-\\d+\\.mp4.*"));
        // The TV then fetches the file with a ranged request and logs status 206 with all 5000
        // bytes.
        assertTrue(tv.awaitLog("FETCH 206 5000", 5000));

        // Any /video path returns the selected file, so the clip.mp4 name here need not match the
        // cast file. The range bytes=100-199 is inclusive, which gives 100 bytes.
        HttpURLConnection range = request("/video/clip.mp4", "bytes=100-199");
        assertEquals(206, range.getResponseCode());
        assertEquals("bytes 100-199/5000", range.getHeaderField("Content-Range"));
        assertEquals(100, body(range).length);
    }

    @Test
    public void overTheSocketAPickedPhotoGoesAsInputJson() throws Exception {
        tv = AppTestSupport.startTv();
        // With the socket option on, the cast must travel as a WS message instead of a POST /input
        // request.
        AppTestSupport.store().setUseSocket(true);
        openGallery();
        cell(page(MediaType.IMAGE)).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(AppTestSupport.idleUntil(() -> tv.log().stream().anyMatch(line -> line.startsWith("WS ") && line.contains("\"input\"")), 5000));
        String input = tv.log().stream().filter(line -> line.startsWith("WS ") && line.contains("\"input\"")).findFirst().get();
        // The escaped quotes show that the t field sits inside a JSON string nested in the
        // message.
        assertTrue(input, input.contains("\"param-channel-id\":\"15985\"") && input.contains("\\\"t\\\":\\\"p\\\""));
        // A photo is fetched whole, so the log shows status 200 and the file's full length.
        assertTrue(tv.awaitLog("FETCH 200 " + photo.length(), 5000));
        assertTrue(tv.log().stream().noneMatch(line -> line.startsWith("POST /input")));
    }

    @Test
    public void aPickedSongShowsOnThePlaybackScreenWithItsCoverAndItsKeysReachTheTv() throws Exception {
        tv = AppTestSupport.startTv();
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Every sound reports a 100 ms duration, and each created player's shadow is collected so
        // its state can be checked later.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        ((SharedPreferences) AppTestSupport.store().target).edit().putBoolean("KEY_HAS_SOUND", true).commit();
        // The KEY_HAS_SOUND preference committed just above turns on the key click sound that
        // sounds counts.
        openGallery();
        cell(page(MediaType.AUDIO)).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        // The name is the display name without its .mp3 extension.
        assertEquals("song", text(ViewIds.name_text_view));
        assertEquals("The Band", text(ViewIds.desc_text_view));
        assertEquals("03:05", text(ViewIds.duration_text_view));
        // the whole artist name reaches the TV, which then fetches the song from the phone
        assertTrue(tv.awaitLog("POST /input/15985?t=a&", 5000));
        String cast = tv.log().stream().filter(line -> line.startsWith("POST /input/15985")).findFirst().get();
        assertTrue(cast, cast.contains("&artistname=The%20Band&albumarturl="));
        assertTrue(tv.awaitLog("FETCH 206 " + song.length(), 5000));
        // the cover file in the song's folder is its artwork, so the fallback label stays hidden
        ImageView artwork = activity.findViewById(ViewIds.artworkImageView);
        assertTrue(AppTestSupport.idleUntil(() -> artwork.getDrawable() != null, 10000));
        assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.artworkTextView).getVisibility());

        activity.findViewById(ViewIds.Play).performClick();
        assertTrue(tv.awaitLog("POST /keypress/Play", 5000));
        // the key's click sound plays for 100 ms, and its player is released after it
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        // 200 ms of idling covers the 100 ms sound, so the single player must already be in the
        // END state.
        assertEquals(1, sounds.size());
        assertEquals(ShadowMediaPlayer.State.END, sounds.get(0).getState());
        View rewind = activity.findViewById(ViewIds.FlashMinus);
        // A long press sends keydown, and only the finger's ACTION_UP sends the matching keyup.
        rewind.performLongClick();
        assertTrue(tv.awaitLog("POST /keydown/Rev", 5000));
        long now = SystemClock.uptimeMillis();
        // A bare ACTION_UP event at (0, 0) with the current time is enough to end the hold.
        rewind.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0));
        assertTrue(tv.awaitLog("POST /keyup/Rev", 5000));

        // reload casts the song again; stop ends the phone's media server
        activity.findViewById(ViewIds.reload_media).performClick();
        // Reload counts as a second audio input request, hence the count of 2.
        assertTrue(AppTestSupport.idleUntil(() -> tv.log().stream().filter(line -> line.startsWith("POST /input/15985?t=a&")).count() == 2, 5000));
        activity.findViewById(ViewIds.stop_media).performClick();
        // request() does not connect until getResponseCode, which then fails to reach the stopped
        // server.
        assertThrows(IOException.class, () -> request("/audio/x.mp3", null).getResponseCode());
    }

    @Test
    public void pagesAndPlaybackScreensLeaveNoObserversOnTheActivity() throws Exception {
        tv = AppTestSupport.startTv();
        openGallery();
        page(MediaType.VIDEO);
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        // Pages and playback screens register lifecycle observers on the activity, and the count
        // must return to these baselines once they go.
        int observers = lifecycle.getObserverCount();
        // the video page's view goes when the audio page shows, and comes back with it
        page(MediaType.AUDIO);
        page(MediaType.VIDEO);
        assertEquals(observers, lifecycle.getObserverCount());

        cell(page(MediaType.VIDEO)).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PlaybackFragment"));
        int playing = lifecycle.getObserverCount();
        // Popping the playback screen and opening another pick must leave the count where the
        // first playback screen had it, not one higher.
        activity.getSupportFragmentManager().popBackStackImmediate();
        cell(page(MediaType.IMAGE)).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        // The second pick is the photo, which shows a fresh playback screen was opened for it.
        assertEquals(photo.getPath(), activity.selectedMedia.path);
        assertEquals(playing, lifecycle.getObserverCount());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rangeRequestsAnswerThePartTheyName() throws Exception {
        activity = AppTestSupport.launch();
        // Selecting media directly and restarting the server serves the video without the gallery,
        // so every path below reads this one 5000-byte file.
        activity.selectedMedia = new MediaAsset(video.getPath(), video.getPath(), 0, 0, 0, 0L, MediaType.VIDEO);
        activity.restartMediaServer();
        byte[] file = Files.readAllBytes(video.toPath());

        // An open-ended range runs to the last byte, so 4990- covers 4990-4999. The /audio path
        // sets an audio/mp3 type even for the video's bytes.
        HttpURLConnection open = request("/audio/x.mp3", "bytes=4990-");
        assertEquals(206, open.getResponseCode());
        assertEquals("bytes 4990-4999/5000", open.getHeaderField("Content-Range"));
        assertEquals("audio/mp3", open.getContentType());

        // A suffix range counts from the end: -300 of 5000 bytes is 4700-4999, so its first byte
        // must equal file[4700].
        HttpURLConnection suffix = request("/video/x.mp4", "bytes=-300");
        assertEquals("bytes 4700-4999/5000", suffix.getHeaderField("Content-Range"));
        byte[] tail = body(suffix);
        assertEquals(300, tail.length);
        assertEquals(file[4700], tail[0]);
        // A suffix longer than the file is clamped to the whole file, 0-4999.
        HttpURLConnection longSuffix = request("/video/x.mp4", "bytes=-9000");
        assertEquals("bytes 0-4999/5000", longSuffix.getHeaderField("Content-Range"));
        assertEquals(5000, body(longSuffix).length);

        // An end past the file is cut to 4999, leaving 1000 bytes.
        HttpURLConnection past = request("/video/x.mp4", "bytes=4000-9999");
        assertEquals("bytes 4000-4999/5000", past.getHeaderField("Content-Range"));
        assertEquals(1000, body(past).length);

        // A start beyond the last byte leaves nothing to serve and yields 500.
        assertEquals(500, request("/video/x.mp4", "bytes=6000-7000").getResponseCode());

        // Without a Range header, the whole file comes back with status 200.
        HttpURLConnection whole = request("/video/x.mp4", null);
        assertEquals(200, whole.getResponseCode());
        assertEquals(5000, body(whole).length);

        // Switching the selection to the song makes /artwork serve cover.jpg from the song's
        // folder, and any unknown path gets a fixed text.
        activity.selectedMedia = new MediaAsset("song.mp3", song.getPath(), "The Band", "", 0, 0, 185000, 0L, 0, MediaType.AUDIO);
        assertArrayEquals(Files.readAllBytes(new File(song.getParentFile(), "cover.jpg").toPath()), body(request("/artwork/x.jpg", null)));
        assertEquals("Nothing To Show!", new String(body(request("/other", null)), "UTF-8"));
    }

    private void openGallery() throws Exception {
        // All three read permissions are granted before launch, so the cast button opens the
        // gallery with no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        activity = AppTestSupport.launch();
        activity.findViewById(ViewIds.CastView).performClick();
    }

    /** The gallery's page of one media type, brought on screen. */
    private GalleryPickerFragment page(MediaType type) throws Exception {
        // Waits up to 5 s for the pager and its adapter to appear after the cast click.
        assertTrue(AppTestSupport.idleUntil(() -> activity.findViewById(ViewIds.galleryViewPager) != null
                && ((ViewPager) activity.findViewById(ViewIds.galleryViewPager)).getAdapter() != null, 5000));
        ViewPager pager = activity.findViewById(ViewIds.galleryViewPager);
        // VIDEO is tab 0, IMAGE is tab 1, and every other type, here AUDIO, is tab 2.
        pager.setCurrentItem(type == MediaType.VIDEO ? 0 : type == MediaType.IMAGE ? 1 : 2);
        // Idling lets the pager create the chosen page before the child fragments are searched.
        shadowOf(getMainLooper()).idle();
        GalleryFragment gallery = (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag("gallery_fragment");
        // Every child fragment is cast to GalleryPickerFragment, so the gallery must hold only
        // page fragments; a type with no page fails with an AssertionError.
        for (Object fragment : gallery.getChildFragmentManager().getFragments()) {
            if (((GalleryPickerFragment) fragment).mediaType == type) {
                return (GalleryPickerFragment) fragment;
            }
        }
        throw new AssertionError("no page for " + type);
    }

    private static View cell(GalleryPickerFragment page) throws Exception {
        // Returns the first cell once the page's list has at least one child.
        assertTrue(AppTestSupport.idleUntil(() -> page.recyclerView.getChildCount() > 0, 5000));
        return page.recyclerView.getChildAt(0);
    }

    private static HttpURLConnection request(String path, String range) throws Exception {
        // The connection is only configured here and connects when a response is first read, so a
        // stopped server fails at that call.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:10055" + path).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    private static byte[] body(HttpURLConnection connection) throws Exception {
        // try-with-resources closes the stream after it has been read to the end.
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private File file(String path, byte[] content) throws Exception {
        File file = new File(folder.getRoot(), path);
        // Missing parent folders are created, so nested paths such as music/album work.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return file;
    }

    private static byte[] bytes(int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // Byte i is i*7 truncated to a byte, so the content depends on the offset and a ranged
            // read can be checked against the file at the same index.
            bytes[i] = (byte) (i * 7);
        }
        return bytes;
    }

    private static byte[] image(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new BufferedImage is all black, and ImageIO encodes it as a JPEG of the given size.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }
}
