package com.fenraren.tvremoteroku;

import app.resources.BannerAdListener;
import app.resources.BillingCallbacks;
import app.resources.BillingListener;
import app.resources.BillingPurchaseListener;
import app.resources.BroadcastDispatcher;
import app.resources.ColorRes;
import app.resources.DialogClickListener;
import app.resources.DrawableRes;
import app.resources.InitTask;
import app.resources.InterstitialLoadCallback;
import app.resources.LayoutIds;
import app.resources.LiveDataObserver;
import app.resources.MainUiRunnable;
import app.resources.MediaHttpHandler;
import app.resources.MenuIds;
import app.resources.NoOpListener;
import app.resources.SystemApiHelper;
import app.resources.RawIds;
import app.resources.SocketListener;
import app.resources.StringIds;
import app.resources.StyleIds;
import app.resources.ViewClickListener;
import app.resources.ViewIds;

import app.common.ResponseCallback;

import app.helpers.AppHelper;

import androidx.core.content.ContextCompat;

import app.database.dao.AppListViewModel;

import viewmodel.MainViewModel;

import app.fragments.AppsFragment;
import app.fragments.GalleryFragment;
import app.fragments.RemoteController;

import app.media.MediaAsset;
import app.media.MediaType;

import app.remote.AppStore;
import app.remote.DeviceInfoRequest;
import app.remote.RokuNetwork;
import app.remote.XmlRequest;
import app.remote.callbacks.RemoteCallbacks;

import O4.q_2;

import app.callbacks.DialogCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.ConsumerIrManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import b1.b_2;
import b1.f_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenraren.MyApplication;
import com.fenraren.tvremoteroku.activities.DevicePickerActivity;
import com.fenraren.tvremoteroku.activities.SplashActivity;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;
import com.fenraren.tvremoteroku.fragments.FragmentNavigator;
import com.fenraren.tvremoteroku.fragments.viewmodels.GalleryViewModel;
import com.fenraren.tvremoteroku.helpers.WebSocketEcho.RokuService;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Cache;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Implements DialogCallback through onStarted and onNoDevice, and the drawer's item listener
 * through onNavigationItemSelected, which hands every drawer tap to RemoteCallbacks.
 */
public class MainActivity extends AppCompatActivity implements DialogCallback, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Sentinel for an ad container that has not been laid out yet: getWidth returns 0 until
     * layout, and loadBannerAd compares against this value to fall back to the screen width.
     */
    public static final int UNSET = 0;

    /**
     * Assigned in onCreate. prepareDeviceAction and onOptionsItemSelected also look it up again if
     * it is still null, so their drawer calls never see a null layout.
     */
    public DrawerLayout drawerLayout;

    public AppListViewModel remoteViewModel;
    /**
     * Cleared in reloadRemoteView together with mainFragment before the activity restarts itself;
     * nothing else in this class assigns it.
     */
    public ConsumerIrManager consumerIrManager;
    public NavigationView navigationView;
    /**
     * Created in onCreate, used by handlePurchases to acknowledge purchases and ended in
     * onDestroy, so it is valid only between those two callbacks.
     */
    public b_2 billingClient;
    /**
     * Final so that onDestroy unregisters the same instance that onCreate registered for local
     * "PLAYBACK_STATUS" broadcasts.
     */
    public final BroadcastDispatcher playbackReceiver = new BroadcastDispatcher(this, 0);
    /**
     * Read only by onCreateOptionsMenu, where it chooses between the animated listen icon and the
     * static headphones icon.
     */
    public boolean isListening = false;

    public MenuItem listenMenuItem;
    public FrameLayout adContainer;

    /**
     * The file that castSelectedMedia sends; while it is null, a cast request returns before any
     * network work.
     */
    public MediaAsset selectedMedia;
    public GalleryViewModel galleryViewModel;
    /**
     * Advanced by nextRequestId. Because it starts at 0, the first request-id sent is "1", and the
     * count restarts whenever a new activity instance is created.
     */
    public int requestCounter=0;

    public RemoteController mainFragment;
    /**
     * Holds at most one WebSocket per activity. Null means the next sendCommand opens a fresh
     * session; onPause closes it and resets it to null.
     */
    public WebSocket webSocketSession;
    public InterstitialAd interstitialAd;
    /**
     * Set when an interstitial load starts in showInterstitialAd; while it is true, further calls
     * do not start another load.
     */
    public boolean interstitialLoading = false;
    public boolean interstitialPending = false;
    public int retryCount=0;
    public AdView bannerAdView;
    /**
     * Created lazily by restartMediaServer, which reuses this instance when it can.
     */
    public MediaHttpHandler mediaServer;
    public FirebaseAnalytics analytics;

    /**
     * Builds the JSON text for one socket request. A default message with a param-key is built
     * first, and each later matching branch replaces it. Example: with requestCounter at 4,
     * buildSocketMessage("launch","12") first uses id 5 for the default and then returns
     * {"request":"launch","request-id":"6","param-mode":"async","param-channel-id":"12"}.
     */
    public final String buildSocketMessage(String request,String keyValue){



        // Values are pasted into the JSON text without escaping, so request and keyValue must not
        // contain quotes or backslashes. nextRequestId runs here for every request, so branches
        // that build their own id advance the counter twice and the ids sent can skip numbers.
        String msg = "{\"request\":\""+request+"\",\"request-id\":\""+nextRequestId()+"\",\"param-key\":\""+keyValue+"\"}";
       // For icon queries the keyValue becomes both the request-id and the channel id, so the
       // reply can be matched to its channel; the counter was still advanced on the line above.
       if (request.equals("query-icon")){

          msg = "{\"request\":\""+request+"\",\"request-id\":\""+keyValue+"\",\"param-channel-id\":\""+keyValue+"\"}";


       }

        if (request.equals("launch")) {
            msg= "{\"request\":\""+request+"\",\"request-id\":\""+nextRequestId()+"\",\"param-mode\":\"async\",\"param-channel-id\":\""+keyValue+"\"}";
        }
        // The content id is nested as JSON text inside param-params, so the receiver sees a string
        // field that holds an object, such as "{\"contentId\":\"abc\"}", under a fixed channel id
        // "11". A failing put is rethrown unchecked.
        if (request.equals("launch-new-app")) {

            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();

            try {
                jsonObject.put("request", "launch");
                jsonObject.put("request-id", nextRequestId());
                jsonObject.put("param-channel-id", "11");
                jsonObject2.put("contentId", keyValue);
                jsonObject.put("param-params", jsonObject2.toString());
                msg = jsonObject.toString();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }



        // Reuses the object stored by setPendingInput and stamps a fresh request-id into it, so
        // setPendingInput must have run first or pendingInput is null here. If the put fails, the
        // object is sent with whatever id it already had.
        if (request.equals("input")) {

            try {
                pendingInput.put("request-id", nextRequestId());
                msg = pendingInput.toString();
            } catch (JSONException e) {
                msg = pendingInput.toString();
            }

        }

        Log.d("MainActivity", "socketMessageBuilder: "+msg);
        return msg;

    }

    /**
     * Opened by startListening and sendCommand whenever there is no connected device or it has no
     * host address.
     */
    public final void openDevicePicker() {


        Intent devicePickerDialog = new Intent(this, DevicePickerActivity.class);
        startActivity(devicePickerDialog);

    }

    /**
     * Casts selectedMedia to the TV. It derives a name and extension from the file path, builds a
     * media URL on this phone's Wi-Fi address and timestamps it, and then prepares two forms of
     * the same command. The first is a query string appended to the server URL, and the second is
     * a JSON input message passed to setPendingInput. The JSON form is sent right away in socket
     * mode; otherwise the URL is queued over HTTP at the end.
     */
    public final void castSelectedMedia() {

        if (selectedMedia==null) {
            return;
        }
        AppStore.getInstance(this).getConnectedDevice();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(
                WIFI_SERVICE);
        int ipAddressInt = wifiManager.getConnectionInfo().getIpAddress();
        String ipAddress = Formatter.formatIpAddress(ipAddressInt);
        // Without a server URL nothing is sent, over neither HTTP nor socket, because the return
        // comes before the JSON message is built.
        if (RokuNetwork.getServerUrl(this) == null || RokuNetwork.getServerUrl(this).isEmpty()) {
            return;
        }
        String serverUrl = RokuNetwork.getServerUrl(this) + "/input/15985" + "?";

        MediaAsset mediaAsset = selectedMedia;
        StringBuilder params  = new StringBuilder();
        String path = mediaAsset.path;
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        // The name is the text between the last "/" and the last ".", so
        // "/sdcard/DCIM/clip_01.mp4" gives "clip_01". The path must contain a "." after its last
        // "/", or substring throws StringIndexOutOfBoundsException.
        String name = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
        // MimeTypeMap gives "mp4" for the example path. If it throws, the text after the last "."
        // is used instead.
        try {
            extension = MimeTypeMap.getFileExtensionFromUrl(path);
        } catch (Exception e) {
            extension = path.substring(path.lastIndexOf(".")).replace(".", "");
        }
        // MimeTypeMap returns an empty string for names it cannot parse; the display name from
        // MediaAsset is then used as the source of the extension.
        if (extension.isEmpty()) {
            extension = mediaAsset.getName().substring(mediaAsset.getName().lastIndexOf(".")).replace(".", "");
        }
        // Appending the current milliseconds gives each cast of the same file its own URL, such as
        // ".../video/clip_01-1700000000000.mp4".
        long timeStamp = System.currentTimeMillis();
        if(mediaAsset.type == MediaType.VIDEO){

            // The media URL is always built with port 10055 on this phone's address and a type
            // folder, and for video its suffix is fixed to ".mp4" whatever the real extension is.
            String mediaServerUrl =  "http://" + ipAddress + ":10055/video/" + name + "-" + timeStamp;

            mediaServerUrl+=".mp4";

            // Encoded once more because the whole URL travels as the value of the u query
            // parameter.
            String mediaServerUrlEncoded = RokuNetwork.encodeUrl(mediaServerUrl);

            params.append("t=");

            params.append("v");

            params.append("&videoformat=");

            params.append(extension);

            params.append("&videoname=");

            String videoName = name;

            // Encoded as the song name is: a space becomes %20, encodeUrl takes the other characters
            params.append(RokuNetwork.encodeUrl(videoName.replaceAll(" ", "%20")));

            params.append("&videoresolution=");

            // Uses the stored height, truncated to an int, so a height of 1080.0 is sent as 1080.
            int videoResolution = (int) mediaAsset.height;

            params.append(videoResolution);

            params.append( "&framerate=");

            // The frame rate is a constant 24, not read from the file.
            String videoFrameRate = "24";

            params.append(videoFrameRate);

            params.append("&k=(null)&a=");

            String serverIdentifier = "sta";

            params.append(serverIdentifier);

            params.append("&h=");

            params.append(ipAddress);

            // "%3A" is an encoded colon, so after decoding the h parameter reads as the phone
            // address with ":10077", the same value the JSON form puts under h.
            params.append("%3A10077&u=");

            String urlEncoded = mediaServerUrlEncoded;

            params.append(urlEncoded);

            serverUrl += params.toString();


            // The JSON form carries the same keys, but the name and media URL are raw rather than
            // encoded, and videoformat is always "mp4" while the URL form uses the detected
            // extension.
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonParams = new JSONObject();

            try {
                jsonObject.put("request", "input");
                jsonObject.put("param-channel-id", "15985");
                jsonParams.put("videoformat","mp4");
                jsonParams.put("t","v");
                jsonParams.put("a","sta");
                jsonParams.put("framerate","24");
                jsonParams.put("videoname",name);
                jsonParams.put("k","(null)");
                jsonParams.put("u",mediaServerUrl);
                jsonParams.put("h",ipAddress+":10077");
                jsonParams.put("videoresolution",String.valueOf(videoResolution));


                jsonObject.put("param-params", jsonParams.toString());
                // In socket mode this call sends the message at once. If any put throws, the
                // exception is swallowed and no input is stored or sent for this cast.
                setPendingInput(jsonObject);
            } catch (Exception e) {

            }
        }
        // Images use a ".jpg" media URL and a fixed crossfade transition, and their query has no
        // format, name or resolution parameters.
        if(mediaAsset.type == MediaType.IMAGE) {

            String mediaServerUrl = "http://" + ipAddress + ":10055/image/" + name + "-" + timeStamp;

            mediaServerUrl+=".jpg";

            String mediaServerUrlEncoded = RokuNetwork.encodeUrl(mediaServerUrl);

            params.append("t=");
            params.append("p");
            params.append("&tr=");
            String transitionEffect = "crossfade";
            params.append(transitionEffect);
            params.append("&a=");
            String serverIdentifier = "sta";
            params.append(serverIdentifier);
            params.append("&h=");
            params.append(ipAddress);
            params.append("%3A10077&u=");
            String urlEncoded = mediaServerUrlEncoded;
            params.append(urlEncoded);
            serverUrl += params.toString();

            JSONObject jsonObject = new JSONObject();
            JSONObject jsonParams = new JSONObject();
            try {
                jsonObject.put("request", "input");
                jsonObject.put("param-channel-id", "15985");

                jsonParams.put("t","p");
                jsonParams.put("tr","crossfade");
                jsonParams.put("a","sta");
                jsonParams.put("k","(null)");
                jsonParams.put("u",mediaServerUrl);
                jsonParams.put("h",ipAddress+":10077");


                jsonObject.put("param-params", jsonParams.toString());
                setPendingInput(jsonObject);
            } catch (Exception e) {

            }
        }

        // Audio adds song format, song name, artist name and an artwork URL to the query string;
        // the media URL always ends in ".mp3".
        if(mediaAsset.type == MediaType.AUDIO) {



            String mediaServerUrl = "http://" + ipAddress + ":10055/audio/" + name + "-" + timeStamp;

            mediaServerUrl+=".mp3";

            String mediaServerUrlEncoded = RokuNetwork.encodeUrl(mediaServerUrl);

            params.append("t=");
            params.append("a");
            params.append("&songFormat=");
            params.append(extension);
            params.append("&songname=");
            String encodedArtworkSongName = name;

            // Percent-encode special characters of the song name
            encodedArtworkSongName = encodedArtworkSongName.replaceAll(":","%3A");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("/","%2F");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll(" ","%20");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("\\(","%28");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("\\)","%29");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("&","%26");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll(",","%2C");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("!","%21");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("\\+","%2B");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("×","%C3%97");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("÷","%C3%B7");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("=","%3D");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("@","%40");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("\\$","%24");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("\\^","%5E");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("'","%27");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("`","%60");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("~","%7E");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("\\{","%7B");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("\\}","%7D");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("\\[","%5B");
            encodedArtworkSongName = encodedArtworkSongName.replaceAll("\\]","%5D");

            // "%" is never replaced and no replacement adds a character that a later one rewrites,
            // so the order of the steps does not change the result. For example, "A&B (live)"
            // becomes "A%26B%20%28live%29".
            params.append(encodedArtworkSongName);
            params.append("&artistname=");
            // The label is the artist value and must be non-null, because replaceAll on it would
            // otherwise throw NullPointerException.
            String encodedArtistSongArtist = mediaAsset.label;
            // Encoded as the song name is: a space becomes %20, encodeUrl takes the other characters
            params.append(RokuNetwork.encodeUrl(encodedArtistSongArtist.replaceAll(" ", "%20")));
            params.append("&albumarturl=");
            String encodedArtworkSongArtworkName = name;
            // The artwork URL shares the media name and timestamp, so both requests for one cast
            // point to matching paths under port 10055.
            String encodedArtworkUrl = "http://" + ipAddress + ":10055/artwork/" + encodedArtworkSongArtworkName + "-" + timeStamp +
                    ".jpg";
            String encodedArtworkUrlEncoded = RokuNetwork.encodeUrl(encodedArtworkUrl);
            params.append(encodedArtworkUrlEncoded);
            params.append("&a=");
            String serverIdentifier = "sta";
            params.append(serverIdentifier);
            params.append("&h=");
            params.append(ipAddress);
            params.append("%3A10077&u=");
            String urlEncoded = mediaServerUrlEncoded;
            params.append(urlEncoded);
            serverUrl += params.toString();

            JSONObject jsonObject = new JSONObject();
            JSONObject jsonParams = new JSONObject();
            try {
                jsonObject.put("request", "input");
                jsonObject.put("param-channel-id", "15985");

                jsonParams.put("t","a");
                // The audio JSON uses the detected extension, the raw artist label and the
                // unencoded artwork URL, and it has no songname key.
                jsonParams.put("songFormat",extension);
                jsonParams.put("artistname",encodedArtistSongArtist);
                jsonParams.put("albumarturl",encodedArtworkUrl);
                jsonParams.put("a","sta");
                jsonParams.put("k","(null)");
                jsonParams.put("u",mediaServerUrl);
                jsonParams.put("h",ipAddress+":10077");


                jsonObject.put("param-params", jsonParams.toString());
                setPendingInput(jsonObject);
            } catch (Exception e) {

            }
        }


        // The HTTP form is sent only when socket mode is off, because in socket mode
        // setPendingInput has already sent the JSON form.
        if(!AppStore.getInstance(this).isUseSocket()) {
            // The tag lets onLowMemory cancel outstanding cast and key requests on the shared
            // queue. Responses go to BillingCallbacks for this activity.
            com.android.volley.Request builder = new XmlRequest(serverUrl, new BillingCallbacks(this), new RokuNetwork());
            // The same tag string is passed to MyApplication.requestQueue.cancelAll in onLowMemory.
            builder.setTag("sonyCommand");
            MyApplication.requestQueue.add(builder);


        }


    }



    /**
     * The last JSON input built by castSelectedMedia. The "input" branch of buildSocketMessage
     * changes this same object in place.
     */
    public JSONObject pendingInput;

    /**
     * Restarts the media server in three steps: it stops the current instance, tries to start that
     * same instance again, and builds a new instance only if none exists or the restart threw
     * IOException.
     */
    public final void restartMediaServer(){

        if (mediaServer != null) {
            // Errors while stopping are ignored, so a server that fails to stop still gets a
            // restart attempt.
            try {
                mediaServer.stopServer();
            } catch (Exception e) {

            }
        }
        if( mediaServer != null){
            try {

                mediaServer.startServer();
                // A successful restart of the existing instance ends the method, so no second
                // server is created.
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // If this start also throws IOException, the error is only printed and mediaServer keeps
        // the instance that did not start.
        mediaServer = new MediaHttpHandler(this);
        try {
            mediaServer.startServer();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the background RokuService for the connected device's host. It first adds 5 to the
     * interstitial count for non-premium users, and it sends the user to the device picker when
     * there is no usable host address.
     */
    public final void startListening(){

        if(!AppStore.getInstance(this).isPremiumEnabled()) {
            updateInterstitialCount(5);
        }

        UPnPDevice device = AppStore.getInstance(this).getConnectedDevice();
        if (device != null && device.getHostAddress() != null && !device.getHostAddress().isEmpty()) {

            // Check wifi connection and report/fail if not connected...
            boolean isWifiConnected = isWifiConnected();
            if (!isWifiConnected) {
                // Report that user is not connected to wifi and so can not send remote commands over wifi
                View view = findViewById(android.R.id.content); // An instance of current View
                if (view != null) {
                    Snackbar snackbar = Snackbar.make(view, getString(StringIds.check_wifi), Snackbar.LENGTH_LONG); // Specifying
                    // the view and loading text
                    snackbar.setBackgroundTint(Color.BLACK); // Changing the bar's background color
                    snackbar.setTextColor(Color.WHITE); // Changing message text color
                    // Message on the action button and its action
                    snackbar.setAction(getString(StringIds.ok_capital), new ViewClickListener(snackbar, 1));

                    // wifiWarningCount is shared with sendKeyPress, so the snackbar appears at
                    // most six times in total across both methods for the life of this activity.
                    if(wifiWarningCount <=5) {
                        snackbar.show();       // show the snackbar
                        wifiWarningCount++;
                    }
                }

                // Trace: the first call without Wi-Fi raises the count to 1 and returns, the
                // second raises it to 2 and returns, and from the third call on the service starts
                // anyway. If the content view is null the count never grows, so every call returns
                // here.
                if(wifiWarningCount <=2) {
                    return;
                }
            }

            if (!TextUtils.isEmpty(device.getHostAddress())) {
                Intent serviceIntent = new Intent(this, RokuService.class);
                // The service receives the TV's address under the "host_address" extra.
                serviceIntent.putExtra("host_address", device.getHostAddress());
                // From API 26, startService from the background can throw IllegalStateException,
                // so newer versions go through ContextCompat.startForegroundService instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    this.startService(serviceIntent);
                } else {
                    ContextCompat.startForegroundService(this, serviceIntent);
                }

            }
        }else{

            Toast.makeText(this, getString(StringIds.please_connect_tv_and_then_can_use_feature) , Toast.LENGTH_LONG).show();
            openDevicePicker();

        }

    }

    /**
     * Vibration defaults to on when the preference has never been saved; the drawer switch in
     * onCreate uses the same default.
     */
    public final void vibrateIfEnabled() {
        boolean hasVibration = ((SharedPreferences) AppStore.getInstance(this).target).getBoolean("KEY_HAS_VIBRATION", true);
        if (!hasVibration) {
            return;
        }
        // Uses the activity's root content view, so no view is needed from the caller.
        findViewById(android.R.id.content).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

    }

    /**
     * Counts Wi-Fi warning snackbars that have been shown. sendKeyPress and startListening both
     * compare it with different limits to decide when to stop blocking.
     */
    public int wifiWarningCount = 0;

    @Override
    public final void onStarted() {

        // runOnUiThread runs the task at once on the main thread and posts it otherwise, so this
        // callback may arrive on any thread.
        runOnUiThread(new MainUiRunnable(this, 3));

    }

    @Override
    public final void onNoDevice() {

        runOnUiThread(new MainUiRunnable(this, 4));

    }

    /**
     * Fetched on the first call to isWifiConnected and reused afterwards.
     */
    public ConnectivityManager connectivityManager;

    /**
     * Reports whether any Wi-Fi network is connected. Each network is checked and the results are
     * ORed, so one connected Wi-Fi network makes the result true even if other Wi-Fi entries are
     * down.
     */
    public final boolean isWifiConnected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) this.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                );
            }
            boolean isWifiConnectedResult = false;
            Network[] networks = connectivityManager.getAllNetworks();
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);

                if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    isWifiConnectedResult |= networkInfo.isConnected();
                }
            }
            return isWifiConnectedResult;
        }
        // Below API 21 no check is made and Wi-Fi is assumed connected, so the warnings in
        // sendKeyPress and startListening never appear there.
        return true;
    }

    /**
     * Builds an adaptive anchored banner sized to the container width and loads it unless premium
     * is active or the banner preference is off; adContainer must already be set by onCreate.
     */
    public final void loadBannerAd() {

        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(StringIds.banner_ad_unit));
        // Removing old children first keeps exactly one banner in the container when this method
        // runs more than once.
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);

// Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        float density = outMetrics.density;

        float adViewWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adViewWidthPixels == UNSET) {
            // Example: before layout, a 1080-pixel-wide screen with density 2.625 gives adWidth
            // 1080 / 2.625 = 411 dp after the cast truncates 411.43.
            adViewWidthPixels = outMetrics.widthPixels;
        }

// Convert to dp for Admob's sizing API.
        int adWidth = (int) (adViewWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAdView.setAdSize(adSize);

        AppStore appStore = AppStore.getInstance(this);
        SharedPreferences sh = (SharedPreferences) appStore.target;
        // Premium always wins; otherwise the stored preference decides, with true as the default.
        boolean showBannerAd = appStore.isPremiumEnabled() ? false : sh.getBoolean("KEY_SHOW_BANNER_AD", true);
        if(!showBannerAd){

            // The new AdView has already been added to the container, so when no banner is shown
            // it is hidden rather than removed, and no ad request is made.
            if(bannerAdView!=null) {
                bannerAdView.setVisibility(View.GONE);
            }
            return;

        }
        bannerAdView.setAdListener(new BannerAdListener(this));


        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

    }
    /**
     * Opens the apps screen and then, for non-premium users, adds 10 to the interstitial count,
     * which may show an ad over the new screen.
     */
    public final void openAppsScreen() {

        FragmentNavigator.show(this, new AppsFragment(), "AppsFragment", true, true);
        if(!AppStore.getInstance(this).isPremiumEnabled()) {
            updateInterstitialCount(10);
        }
    }

    /**
     * Opens the gallery when media access is granted for this API level, or asks for it otherwise.
     * The ad count grows by 10 only on the path that opens the gallery.
     */
    public final void openMediaPicker() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {


            // On API 33 and above any one of the three media permissions is enough to open the
            // gallery; the request below asks for all three.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                if(!AppStore.getInstance(this).isPremiumEnabled()) {
                    updateInterstitialCount(10);
                }
                GalleryFragment mediaFragment = GalleryFragment.newInstance();
                FragmentNavigator.push(this, mediaFragment, "gallery_fragment");
            } else {
                SystemApiHelper.requestStoragePermissions(this, new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO});
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if(!AppStore.getInstance(this).isPremiumEnabled()) {
                    updateInterstitialCount(10);
                }
                GalleryFragment mediaFragment = GalleryFragment.newInstance();
                FragmentNavigator.push(this, mediaFragment, "gallery_fragment");
            } else {
                SystemApiHelper.requestStoragePermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        } else {
            // Below API 23 there are no runtime permissions, so the gallery opens directly.
            if(!AppStore.getInstance(this).isPremiumEnabled()) {
                updateInterstitialCount(10);
            }
            GalleryFragment mediaFragment = GalleryFragment.newInstance();
            FragmentNavigator.push(this, mediaFragment, "gallery_fragment");
        }

    }



    /**
     * Closes every open drawer and looks the layout up first in case onCreate has not set it yet.
     */
    public final void prepareDeviceAction() {
        if (drawerLayout == null) {
            drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout);
        }
        drawerLayout.closeDrawers();
    }


    /**
     * Maps a spoken or configured action name to a remote key name. Example: "fast rewind" gives
     * "Rev". Matching is exact and case-sensitive, and an unknown action leaves the key empty, but
     * sendKeyPress is still called with "".
     */
    public final void sendRemoteKey(String action) {
        String remoteKey = "";
        if (TextUtils.equals(action, "volume up")) {
            remoteKey = "VolumeUp";
        }
        if (TextUtils.equals(action, "volume down")) {
            remoteKey = "VolumeDown";
        }
        if (TextUtils.equals(action, "next")) {
            remoteKey = "Right";
        }
        if (TextUtils.equals(action, "previous")) {
            remoteKey = "Left";
        }
        if (TextUtils.equals(action, "fast forward")) {
            remoteKey = "Fwd";
        }
        if (TextUtils.equals(action, "fast rewind")) {
            remoteKey = "Rev";
        }
        if (TextUtils.equals(action, "play")) {
            remoteKey = "Play";
        }
        if (TextUtils.equals(action, "pause")) {
            remoteKey = "Pause";
        }
        if (TextUtils.equals(action, "stop")) {
            remoteKey = "Stop";
        }
        if (TextUtils.equals(action, "back")) {
            remoteKey = "Back";
        }
        if (TextUtils.equals(action, "confirm")) {
            remoteKey = "Enter";
        }
        if (TextUtils.equals(action, "home")) {
            remoteKey = "Home";
        }
        sendKeyPress(remoteKey);

        // The remote fragment animates its own status bar when it exists; otherwise the app bar
        // flashes instead.
        if (mainFragment != null) {
            mainFragment.animateStatusBar();
        } else {
            flashAppBar();
        }

    }

    /**
     * Lets the hardware volume keys act as remote keys. The action is read from preferences,
     * lowercased and passed to sendRemoteKey; the value "none" restores normal handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {

            String shortPressAction ="";
            // Example: a stored "Play" becomes "play", which sendRemoteKey maps to the key "Play".
            // The defaults send volume up and volume down to the TV.
            shortPressAction = ((SharedPreferences) AppStore.getInstance(this).target).getString("KEY_VOLUME_UP_SHORT", "volume up").toLowerCase();
            if (TextUtils.equals(shortPressAction, "none")) {
                return super.onKeyDown(keyCode, event);
            }
            sendRemoteKey(shortPressAction);
            // Returning true consumes the key, so the framework's default volume change on the
            // phone does not happen.
            return true;

        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            String shortPressAction ="";
            shortPressAction = ((SharedPreferences) AppStore.getInstance(this).target).getString("KEY_VOLUME_DOWN_SHORT", "volume down").toLowerCase();
            if (TextUtils.equals(shortPressAction, "none")) {
                return super.onKeyDown(keyCode, event);
            }
            sendRemoteKey(shortPressAction);

            return true;
        }

        // Unknown key event, passing it along to the framework
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Plays the key click only when the sound preference is on; it defaults to off, matching the
     * drawer switch in onCreate.
     */
    public final void playKeySound() {
        boolean hasSound = ((SharedPreferences)AppStore.getInstance(this).target).getBoolean("KEY_HAS_SOUND", false);
        if (!hasSound) {
            return;
        }
        MediaPlayer mp = MediaPlayer.create(this, RawIds.audio);
        float volume = 0.03f; // value can be between 0.0 and 1.0
        // MediaPlayer.create returns null when the resource cannot be prepared; no sound is played
        // in that case.
        if(mp==null) return;
        mp.setVolume(volume,volume);
        // Each press has its own player, released once its sound has played.
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();

    }

    /**
     * Sends one key to the TV after a Wi-Fi check. The steps run in a fixed order: feedback
     * (vibration, sound, app-bar flash), then the network send, then the interstitial count, so an
     * ad can appear only after the key has gone out.
     */
    public final void sendKeyPress(String toSend) {
        // Check wifi connection and report/fail if not connected...
        boolean isWifiConnected = isWifiConnected();
        if (!isWifiConnected) {
            // Report that user is not connected to wifi and so can not send remote commands over wifi
            View view = findViewById(android.R.id.content); // An instance of current View
            if (view!=null) {
                Snackbar snackbar = Snackbar.make(view, getString(StringIds.check_wifi), Snackbar.LENGTH_LONG); // Specifying
                // the view and loading text
                snackbar.setBackgroundTint(Color.BLACK); // Changing the bar's background color
                snackbar.setTextColor(Color.WHITE); // Changing message text color
                // Message on the action button and its action
                snackbar.setAction(getString(StringIds.ok_capital), new ViewClickListener(snackbar, 0));
                if (wifiWarningCount <= 5) {
                    snackbar.show();       // show the snackbar
                    wifiWarningCount++;
                }
            }

            // This gate is stricter than the one in startListening. Trace: the first key without
            // Wi-Fi sets the count to 1 and returns, and the second sets it to 2 and is sent. If
            // the content view is missing the count stays 0 and no key is ever sent without Wi-Fi.
            if (wifiWarningCount <=1) {
                return;
            }
        }
        vibrateIfEnabled();
        playKeySound();
        flashAppBar();

        // Hands the key to RokuNetwork.sendKeyCommand together with callbacks bound to this
        // activity; this method does not wait for the result.
        RokuNetwork.sendKeyCommand(MainActivity.this, toSend, 3, new BillingCallbacks(this));

        countInterstitialAndShow();

    }

    /**
     * Stores the input message for the "input" socket request. In socket mode it is sent at once
     * through sendCommand; in HTTP mode it is only stored.
     */
    public final void setPendingInput(JSONObject o){
        pendingInput = o;
        if(AppStore.getInstance(this).isUseSocket()) {
            sendCommand("input", "");
        }
    }


    /**
     * Pre-increments, so ids run "1", "2", "3" and so on. After Integer.MAX_VALUE the int wraps to
     * negative values.
     */
    public final String nextRequestId(){
        requestCounter++;
        return String.valueOf(requestCounter);
    }

    /**
     * Sends a socket request to the connected device and opens the device picker when there is no
     * host address. The first call with no session only opens the WebSocket to port 8060, and the
     * message is not sent in that call; later calls reuse the session and send the text from
     * buildSocketMessage.
     */
    public final void sendCommand(String action, String keyValue) {

        UPnPDevice device = AppStore.getInstance(this).getConnectedDevice();
        if (device == null) {
            openDevicePicker();
        } else {
            if (TextUtils.isEmpty(device.getHostAddress())) {
                openDevicePicker();
            } else {


                String ipAddress = AppStore.getInstance(this).getConnectedDevice().getHostAddress();


                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // A 3-second connect timeout and a 20-second ping interval; the ping keeps an idle
                // session checked while it stays open.
                clientBuilder.connectTimeout(3000L, TimeUnit.MILLISECONDS);
                clientBuilder.pingInterval(20L, TimeUnit.SECONDS);
                OkHttpClient webSocketClient = clientBuilder.build();
                if (webSocketSession == null) {
                    Request.Builder payload = new Request.Builder();
                    payload.url("ws://" + ipAddress + ":8060/ecp-session");
                    payload.addHeader("Sec-WebSocket-Origin", "Android");
                    payload.addHeader("Sec-WebSocket-Protocol", "ecp-2");
                    // action and keyValue go to SocketListener together with this activity,
                    // because nothing is sent on this path before the connection opens.
                    webSocketSession = webSocketClient.newWebSocket(payload.build(),new SocketListener(this, action, keyValue));
                } else {
                    String keyMessage = buildSocketMessage(action, keyValue);
                    if (webSocketSession!=null) {
                        webSocketSession.send(keyMessage);
                    }
                }
            }
        }
    }
    /**
     * Resets the remote state by dropping the remote fragment and IR manager, starting
     * SplashActivity and finishing this activity, so the whole screen is rebuilt from the start.
     */
    public final void reloadRemoteView() {
        if (mainFragment != null) {
            mainFragment.onDestroyView();
        }
        mainFragment = null;
        consumerIrManager = null;
        Intent i = new Intent(this, SplashActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Back closes the drawer first. With an empty support back stack it finishes the activity;
     * otherwise it pops the platform fragment manager's stack if that stack has entries, and it
     * falls back to the default handling.
     */
    @Override
    public final void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {

            int fragCount = getSupportFragmentManager().getBackStackEntryCount();

            if (fragCount == 0) {
                finish();
            } else if (getFragmentManager().getBackStackEntryCount() >= 1) {
                getFragmentManager().popBackStack();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Sets up the screen in a required order. The layout is set before any findViewById, and
     * navigationView is found before the checkbox helpers read its menu. The billing client,
     * device-info request and playback receiver are also started here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Keeps the display on while this activity is in front, so the remote does not time out
        // between presses.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutIds.activity_main);
        remoteViewModel = new ViewModelProvider(MainActivity.this).get(AppListViewModel.class);

        Toolbar myToolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(myToolbar);

        // This thread policy permits every operation on the main thread, including disk and
        // network access.
        StrictMode.ThreadPolicy policy =
                new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // sendRemoteKey notifies this fragment after each key; reloadRemoteView clears it.
        mainFragment = new RemoteController();
        FragmentNavigator.show(this, mainFragment, "MainFragment", false,false);

        galleryViewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);

        // Changes in GalleryViewModel's observable are delivered to a LiveDataObserver bound to
        // this activity, only while the activity is at least started.
        galleryViewModel.getObservable().observe(this, new LiveDataObserver(this, 0));

        navigationView = (NavigationView)findViewById(ViewIds.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Called only to create the activity-scoped MainViewModel; the returned instance is not
        // kept.
        new ViewModelProvider(this).get(MainViewModel.class);


        adContainer = (FrameLayout) findViewById(ViewIds.ad_view_container);

        billingClient = new b_2(this,new BillingListener(this));

        billingClient.e(new BillingPurchaseListener(this));

        analytics = FirebaseAnalytics.getInstance(this);

        BillingCallbacks responseCallbacks = new BillingCallbacks(this);
        DeviceInfoRequest postRequest = new DeviceInfoRequest(new ResponseCallback(this,responseCallbacks,12),new AppHelper(responseCallbacks, 7));

        // This request goes to a newly created Volley queue, not MyApplication.requestQueue, so
        // onLowMemory does not cancel it.
        Volley.newRequestQueue(this).add(postRequest);

        this.drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout);

        // Both switches are made non-clickable and only show the stored preferences, using the
        // same defaults that playKeySound and vibrateIfEnabled read.
        SwitchMaterial soundSwitch = (SwitchMaterial) navigationView.getMenu().findItem(ViewIds.sound_switch_item).getActionView();
        SwitchMaterial vibrationSwitch = (SwitchMaterial) navigationView.getMenu().findItem(ViewIds.vibrate_switch_item).getActionView();

        soundSwitch.setClickable(false);
        vibrationSwitch.setClickable(false);

        soundSwitch.setChecked(((SharedPreferences) AppStore.getInstance(this).target).getBoolean("KEY_HAS_SOUND", false));
        vibrationSwitch.setChecked(((SharedPreferences) AppStore.getInstance(this).target).getBoolean("KEY_HAS_VIBRATION", true));

        // These helpers read navigationView's menu and the shared preferences, so they must come
        // after navigationView is assigned above.
        refreshLayoutMode();
        updateConnectionCheckboxes();
        updateStatusBarToggle();
        updateApiCheckbox();
        updateSwipeToggle();

        NoOpListener drawerListener = new NoOpListener();
        drawerLayout.addDrawerListener(drawerListener);



        // Paired with the unregisterReceiver call in onDestroy; the receiver gets
        // "PLAYBACK_STATUS" broadcasts sent within this app.
        LocalBroadcastManager.getInstance(this).registerReceiver(playbackReceiver, new IntentFilter("PLAYBACK_STATUS"));


    }
    /**
     * Mirrors the stored layout mode in six non-clickable drawer checkboxes, so they show state
     * but do not toggle when touched.
     */
    public final void refreshLayoutMode() {
        CheckBox comfortableViewCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.comfortable_view_item).getActionView();
        CheckBox lightModeViewCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.light_mode_view_item).getActionView();
        CheckBox darkModeViewCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.dark_mode_view_item).getActionView();
        CheckBox lightNavViewCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.light_nav_mode_view_item).getActionView();
        CheckBox darkNavViewCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.dark_nav_mode_view_item).getActionView();
        CheckBox rokuViewCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.roku_view_item).getActionView();
        rokuViewCheckBox.setClickable(false);
        comfortableViewCheckBox.setClickable(false);
        lightModeViewCheckBox.setClickable(false);
        darkModeViewCheckBox.setClickable(false);
        lightNavViewCheckBox.setClickable(false);
        darkNavViewCheckBox.setClickable(false);
        int viewMode = AppStore.getInstance(this).getLayoutMode();

        // Modes 0 to 5 each check exactly one box; for example mode 3 checks only the dark mode
        // box. Any other value leaves all six boxes as they were.
        switch (viewMode) {
            case 0:
                rokuViewCheckBox.setChecked(false);
                comfortableViewCheckBox.setChecked(true);
                lightModeViewCheckBox.setChecked(false);
                darkModeViewCheckBox.setChecked(false);
                lightNavViewCheckBox.setChecked(false);
                darkNavViewCheckBox.setChecked(false);
                break;
            case 1:
                rokuViewCheckBox.setChecked(true);
                comfortableViewCheckBox.setChecked(false);
                lightModeViewCheckBox.setChecked(false);
                darkModeViewCheckBox.setChecked(false);
                lightNavViewCheckBox.setChecked(false);
                darkNavViewCheckBox.setChecked(false);
                break;
            case 2:
                rokuViewCheckBox.setChecked(false);
                comfortableViewCheckBox.setChecked(false);
                lightModeViewCheckBox.setChecked(true);
                darkModeViewCheckBox.setChecked(false);
                lightNavViewCheckBox.setChecked(false);
                darkNavViewCheckBox.setChecked(false);

                break;

            case 3:
                rokuViewCheckBox.setChecked(false);
                comfortableViewCheckBox.setChecked(false);
                lightModeViewCheckBox.setChecked(false);
                darkModeViewCheckBox.setChecked(true);
                lightNavViewCheckBox.setChecked(false);
                darkNavViewCheckBox.setChecked(false);
                break;

            case 4:
                rokuViewCheckBox.setChecked(false);
                comfortableViewCheckBox.setChecked(false);
                lightModeViewCheckBox.setChecked(false);
                darkModeViewCheckBox.setChecked(false);
                lightNavViewCheckBox.setChecked(true);
                darkNavViewCheckBox.setChecked(false);
                break;

            case 5:
                rokuViewCheckBox.setChecked(false);
                comfortableViewCheckBox.setChecked(false);
                lightModeViewCheckBox.setChecked(false);
                darkModeViewCheckBox.setChecked(false);
                lightNavViewCheckBox.setChecked(false);
                darkNavViewCheckBox.setChecked(true);
                break;

        }

    }

    /**
     * Sets premium status from a purchase query. It acts only when purchases and billingResult are
     * non-null and billingResult.a is 0. An empty list turns premium off, and any matching
     * purchase that is pending or unacknowledged leaves it off for this pass.
     */
    public static void handlePurchases(MainActivity activity, f_2 billingResult, List<Purchase> purchases){
        boolean adHasPurchase = false;

        if (purchases != null && billingResult != null && billingResult.a == 0) {

            if(purchases.isEmpty()){
                AppStore.getInstance(activity).setPremiumEnabled(false);
            }
            for (Purchase item : purchases) {
                AppStore.getInstance(activity);
                // A purchase counts only if its product list contains the ad-removal product id;
                // every other purchase is skipped.
                if (item.a().contains("remove_all_ads_roku_remote_2")) {

                    // A missing purchaseState is read as 1, so that purchase is not treated as
                    // pending.
                    int purchaseState = item.c.optInt( "purchaseState", 1);

                    // Purchase still pending
                    if (purchaseState == 4) {
                        // Resetting the flag here means list order matters: an acknowledged
                        // purchase followed by a pending one still ends with premium off.
                        adHasPurchase = false;
                        AppStore.getInstance(activity).setPremiumEnabled(false);
                        continue;
                    }
                    // A missing acknowledged field counts as acknowledged, so the purchase grants
                    // premium at once.
                    boolean isAcknowledged = item.c.optBoolean("acknowledged", true);
                    // An unacknowledged purchase sends only the acknowledgement request through
                    // billingClient; it does not set premium in this pass.
                    if (!isAcknowledged) {

                        String purchaseToken = item.c.optString("token", item.c.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        q_2 acknowledgePurchaseParams = new q_2(2);
                        acknowledgePurchaseParams.b = purchaseToken;
                        activity.billingClient.a(acknowledgePurchaseParams,new BillingListener(activity));
                    } else {
                          adHasPurchase = true;
                    }
                }

            }
            // Example: one acknowledged matching purchase sets premium to true and posts
            // MainUiRunnable code 2. No matching purchase stores false and posts code 0. Posting
            // through a main-looper Handler lets this static method be called from any thread.
            if(adHasPurchase){


                AppStore.getInstance(activity).setPremiumEnabled(true);
                new Handler(Looper.getMainLooper()).post(new MainUiRunnable(activity,2));
            } else{
                AppStore.getInstance(activity).setPremiumEnabled(false);
                new Handler(Looper.getMainLooper()).post(new MainUiRunnable(activity,0));
            }
        }
    }

    /**
     * Inflates the action bar menu and picks the listen icon from isListening, then schedules
     * MainUiRunnable code 1 for 100 ms later on the main thread.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Log.i("MainActivity", "onCreateOptionsMenu");

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.users_bar, menu);

        listenMenuItem = menu.findItem(ViewIds.listen);
        if (isListening) {
            // The animated_listen drawable must be an animation list, because its icon is cast to
            // AnimationDrawable and started.
            listenMenuItem.setIcon(DrawableRes.animated_listen);
            (((AnimationDrawable) listenMenuItem.getIcon())).start();
        } else {
            listenMenuItem.setIcon(DrawableRes.headphones_48px);
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new MainUiRunnable(this,1), 100);

        return true;
    }

    @Override
    public final void onDestroy() {
        // Ending the billing connection here matches its creation in onCreate.
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(playbackReceiver);
        billingClient.endConnection();
    }

    /**
     * Shows the connected device in the drawer, colored green or red by the stored connection
     * status, or hides both device items. Returns early if the drawer has not been set up yet.
     */
    public final void updateConnectedDeviceMenu() {

        UPnPDevice connectedDevice = AppStore.getInstance(this).getConnectedDevice();

        if (navigationView == null) {
            return;
        }
        if (connectedDevice == null) {

            navigationView.getMenu().findItem(ViewIds.current_device).setVisible(false);
            navigationView.getMenu().findItem(ViewIds.connected_device_main).setVisible(false);

        } else {

            StringBuilder connectedDeviceName = new StringBuilder();
            String device = connectedDevice.getFriendlyName();
            String modelNumber = connectedDevice.getModelName();

            boolean shouldShowDevice = false;
            // The device is shown when it has a friendly name, or when no cookie is stored.
            if ((device != null && !device.isEmpty()) || ((SharedPreferences) AppStore.getInstance(this).target).getString("KEY_COOKIE", "").isEmpty()) {
                shouldShowDevice = true;
            }


            if (shouldShowDevice) {


                connectedDeviceName.append(device);
                // Example: name "Living Room" with model "3930X" gives the title "Living Room
                // (3930X)"; an empty model adds nothing.
                if (modelNumber != null && !modelNumber.isEmpty()) {
                    connectedDeviceName.append(" (").append(modelNumber).append(")");
                }

                SpannableString spanString = new SpannableString(connectedDeviceName.toString());

                //check connection status
                boolean isConnectedSuccessfully = ((SharedPreferences) AppStore.getInstance(this).target).getBoolean("KEY_CONNECTION_STATUS", false);
                // The color spans the whole title, from 0 to the length of the text.
                if (isConnectedSuccessfully) {
                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes.ios_system_green_dark)), 0, spanString.length(), 0);
                } else {
                    spanString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes.ios_system_red_dark)), 0, spanString.length(), 0);
                }

                navigationView.getMenu().findItem(ViewIds.current_device).setTitle(spanString);
                navigationView.getMenu().findItem(ViewIds.current_device).setVisible(true);
                navigationView.getMenu().findItem(ViewIds.connected_device_main).setVisible(true);

            } else {
                navigationView.getMenu().findItem(ViewIds.current_device).setVisible(false);
                navigationView.getMenu().findItem(ViewIds.connected_device_main).setVisible(false);
            }
        }


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Log.i("MainActivity", "onOptionsItemSelected: " + item.getItemId());

        // Opens the drawer for the side-menu button and throws IllegalArgumentException if
        // navigationView was never found.
        if (item.getItemId() == ViewIds.side_menu) {
            if (drawerLayout == null) {
                drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout);
            }
            View drawerView = navigationView;
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + GravityCompat.START);
            }
            drawerLayout.openDrawer(drawerView);
            return true;
        }

        if (item.getItemId() == ViewIds.apps) {

            openAppsScreen();
            return true;
        }

        // The listen item starts listening but then falls through to super, so its return value
        // comes from the default handling.
        if (item.getItemId() == ViewIds.listen) {

            startListening();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 333 is handled, and it pushes the gallery; any other code does nothing
        // here.
        if (requestCode == 333) {

            GalleryFragment mediaFragment = GalleryFragment.newInstance();

            FragmentNavigator.push(this, mediaFragment, "gallery_fragment");

        }

    }

    /**
     * Closes the socket with 1000, the WebSocket normal-closure code. The finally block nulls the
     * session even if close throws, so the next sendCommand always opens a fresh session.
     */
    @Override
    public final void onPause() {
        super.onPause();

        if (webSocketSession!=null) {
            try {

                webSocketSession.close(1000, null);
            } finally {
                webSocketSession = null;
            }

        }
    }

    /**
     * Opens the gallery when media access is already granted. Otherwise it shows an explanation
     * dialog whose buttons are handled by DialogClickListener codes 0 and 1.
     */
    public final void checkMediaPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                openMediaPicker();
                return;
            }


        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openMediaPicker();
                return;

            }
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, StyleIds.MaterialAlertDialogStyle);
        builder.setTitle("This feature requires access to photo, video or music/audio files");
        builder.setMessage("For casting/sending photos, videos or music/audio files to your TV this app needs to have access to these files." +
                "\n\nThese media files will be ONLY used for sharing between this app and the connected TV over your home's WiFi network." +
                "\n\nYou will be asked for these permissions in the next step.\n" +
                "You can always manage these permissions by going to App Settings then Permissions");
        builder.setPositiveButton("OK", new DialogClickListener(this, 0));
        builder.setNegativeButton("App's Settings", new DialogClickListener(this,1));
        boolean showPermissionsDialog = ((SharedPreferences) AppStore.getInstance(this).target).getBoolean("KEY_PERMISSIONS_DIALOG", false);
        // Once the dialog has been shown, the missing-permissions wording replaces the first-time
        // wording.
        if(showPermissionsDialog){
            builder.setTitle("Seems like there are Missing Permissions");
            builder.setMessage(
                    "There are missing permissions to access media files." +
                    "\nFor casting/sending photos, videos or music/audio files to your TV this app needs to have access to these files." +
                    "\n\nThese media files will be ONLY used for sharing between this app and the connected TV over your home's WiFi network." +
                    "\n\nIf you want to be able to select images, videos or audio files please go to app settings and allow the permissions.");
        }
        // The flag is saved after the dialog is built and shown, so the first showing still uses
        // the first-time text.
        builder.create().show();
        ((SharedPreferences) AppStore.getInstance(this).target).edit().putBoolean("KEY_PERMISSIONS_DIALOG", true).apply();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The first argument to RemoteCallbacks.onMenuItemSelected is passed as null, and the
        // return value is passed back unchanged.
        return new RemoteCallbacks(this).onMenuItemSelected(null, menuItem);
    }

    @Override
    public final void onResume() {
        // Refreshing on every resume makes the drawer show the current device after returning from
        // another activity, such as the device picker.
        super.onResume();

        updateConnectedDeviceMenu();

    }

    /**
     * Shows the KEY_USE_API preference; when the key is absent both reads fall back to true, so
     * the box is checked by default.
     */
    public final void updateApiCheckbox() {
        CheckBox useApiCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.connection_api_item).getActionView();

        useApiCheckBox.setClickable(false);

        SharedPreferences sharedPreferences = (SharedPreferences) AppStore.getInstance(this).target;

        if (!sharedPreferences.getBoolean("KEY_USE_API", sharedPreferences.getBoolean("KEY_USE_API", true))) {
            useApiCheckBox.setChecked(false);

        } else {
            useApiCheckBox.setChecked(true);
        }
    }

    /**
     * The Wi-Fi and IR boxes are exclusive: KEY_IR_MODE true checks IR only, and false or absent
     * checks Wi-Fi only.
     */
    public final void updateConnectionCheckboxes() {
        CheckBox wiFiCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.wifi_connection_item).getActionView();
        CheckBox irCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.ir_connection_item).getActionView();

        wiFiCheckBox.setClickable(false);
        irCheckBox.setClickable(false);

        SharedPreferences sharedPreferences = (SharedPreferences) AppStore.getInstance(this).target;
        if (sharedPreferences.getBoolean("KEY_IR_MODE", false)) {
            irCheckBox.setChecked(true);
            wiFiCheckBox.setChecked(false);
        } else {
            irCheckBox.setChecked(false);
            wiFiCheckBox.setChecked(true);
        }
    }

    /**
     * With KEY_STATUS_BAR true the status bar is shown by clearing fullscreen; the default false
     * keeps the window fullscreen.
     */
    public final void updateStatusBarToggle() {
        CheckBox statusBarViewCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.status_bar_item).getActionView();
        statusBarViewCheckBox.setClickable(false);
        SharedPreferences sharedPreferences = (SharedPreferences) AppStore.getInstance(this).target;
        boolean value = sharedPreferences.getBoolean("KEY_STATUS_BAR", false);
        if (value) {
            statusBarViewCheckBox.setChecked(true);
            MainActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            statusBarViewCheckBox.setChecked(false);
            MainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    /**
     * Shows AppStore's swipe-direction setting in a non-clickable checkbox.
     */
    public final void updateSwipeToggle() {
        CheckBox swipeDirectionCheckBox = (CheckBox) navigationView.getMenu().findItem(ViewIds.swipe_direction_item).getActionView();
        swipeDirectionCheckBox.setClickable(false);
        AppStore appStore = AppStore.getInstance(this);
        if (appStore.isSwipeDirectionEnabled()) {
            swipeDirectionCheckBox.setChecked(true);
        } else {
            swipeDirectionCheckBox.setChecked(false);
        }

    }
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Cancels pending requests with either tag on the shared queue, including the cast
        // requests that castSelectedMedia tags.
        MyApplication.requestQueue.cancelAll("sonyCommand");
        MyApplication.requestQueue.cancelAll("asdf");
        Cache cache = MyApplication.requestQueue.getCache();
        // The deletion runs while holding the cache object's lock, so other code that locks the
        // same cache waits while the files are removed.
        synchronized (cache) {
            // Deletes the files in the "volley" folder under the app cache directory and then
            // clears the cache itself; listFiles returns null when the folder is missing, and then
            // nothing is deleted.
            File[] files = new File(getCacheDir(), "volley").listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            cache.clear();
            VolleyLog.d("Cache cleared.");
        }
    }

    /**
     * Flashes the top app bar green twice as key feedback, with one-shot frames of 50, 25, 50 and
     * 10 ms (135 ms in total) that end on the gray base color.
     */
    public final void flashAppBar(){

        AppBarLayout layout = (AppBarLayout) findViewById(ViewIds.topAppBar);
        AnimationDrawable ad = new AnimationDrawable();
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();

        if (layout == null) return;

        int appBarOriginalColor = getResources().getColor(ColorRes.ios_system_gray_4_dark);
        int colorSelected = getResources().getColor(ColorRes.ios_system_green_dark);
        ad.addFrame(new ColorDrawable(colorSelected), 50);
        ad.addFrame(new ColorDrawable(appBarOriginalColor), 25);
        ad.addFrame(new ColorDrawable(colorSelected), 50);
        ad.addFrame(new ColorDrawable(appBarOriginalColor), 10);
        ad.setOneShot(true);
        // The animation replaces the bar's background and remains there after playing, showing its
        // last gray frame.
        layout.setBackgroundDrawable(ad);
        ad.start();
        handler.postDelayed(
                new InitTask(0),
                100);

    }

    /**
     * Shows the loaded interstitial if there is one; otherwise it starts loading one, and
     * InterstitialLoadCallback receives the result.
     */
    public final void showInterstitialAd(){

        Log.d("MainActivity", "InterstitialAd ~ showClassicInterstitialAd --- init");

        if (interstitialAd != null) {
            // Turns off the app-wide ad mute before showing, so the ad plays with sound.
            MobileAds.setAppMuted(false);
            interstitialAd.show(MainActivity.this);

        } else if(!interstitialLoading && (interstitialAd == null || !interstitialPending)) {
            Log.d("MainActivity", "InterstitialAd ~ loadClassicInterstitialAd --- LOADING interstitialAd");

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialLoading = true;
            interstitialPending = false;
            InterstitialAd.load(this, getString(StringIds.interstitial_ad_unit), adRequest, new InterstitialLoadCallback(this));
        }
    }
    public final void countInterstitialAndShow(){
        AppStore appStore = AppStore.getInstance(this);
        if(!appStore.isPremiumEnabled()){
            // Each key press adds 1 to the stored count for non-premium users, so a stored 7
            // becomes 8.
            int count = ((SharedPreferences)appStore.target).getInt("KEY_INTERSTITIAL_COUNT", 0);
            ((SharedPreferences)appStore.target).edit().putInt("KEY_INTERSTITIAL_COUNT", ++count).apply();
        }
        // Whether an ad is due is decided by AppStore.shouldShowInterstitialAd, which is checked
        // even for premium users.
        boolean willShowInterstitialAd = AppStore.getInstance(this).shouldShowInterstitialAd();
        if (!willShowInterstitialAd) return;

        showInterstitialAd();
    }
    /**
     * A key sent from the playback screen counts toward the interstitial like a key of the remote.
     */
    public final void onKeyCommandSent(){
        countInterstitialAndShow();
    }
    /**
     * Callers add 5 for listening and 10 for the apps screen or media picker.
     */
    public final void updateInterstitialCount(int increaseCount){
        // This method does not check premium; startListening, openAppsScreen and openMediaPicker
        // check it before calling.
        AppStore.getInstance(this).addInterstitialCount(increaseCount);
        boolean willShowInterstitialAd = AppStore.getInstance(this).shouldShowInterstitialAd();
        if (!willShowInterstitialAd) return;

        showInterstitialAd();
    }


}
