/*
 * Sends remote-control commands to the connected device on port 8060 and reads its app list. Each
 * command first checks AppStore: in socket mode it goes through MainActivity.sendCommand;
 * otherwise it becomes an empty-body POST via OkHttp or, for the app list, a Volley GET queued on
 * MyApplication.requestQueue. Results reach the caller through the given callback, wrapped in
 * ResponseCallback or AppStore objects. The class also serves as the Volley retry policy for the
 * app-list request, allowing up to 10 retries with a 1000 ms timeout.
 */
package app.remote;

import app.callbacks.AppsCallback;
import app.callbacks.DialogCallback;
import app.callbacks.KeyCallback;
import app.callbacks.LaunchCallback;
import app.common.ResponseCallback;
import app.database.dao.MultiTaskRunnable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.android.volley.NetworkResponse;
import com.android.volley.Response.ErrorListener;
import com.android.volley.RetryPolicy;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenraren.MyApplication;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;
import com.fenraren.tvremoteroku.model.RokuApp;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class RokuNetwork implements RetryPolicy, OnCompleteListener, ErrorListener {
    /**
     * retries is an instance field, so all requests that use INSTANCE as their policy would share
     * one count; queryApps instead gives each request a new RokuNetwork.
     */
    public static final RokuNetwork INSTANCE = new RokuNetwork();

    public static String getServerUrl(Context context) {
        UPnPDevice upnpDevice = AppStore.getInstance(context).getConnectedDevice();
        if (upnpDevice == null || upnpDevice.getHostAddress() == null || upnpDevice.getHostAddress().isEmpty()) {
            return null;
        }
        return "http://" + AppStore.getInstance(context).getConnectedDevice().getHostAddress() + ":8060";
    }

    public static void launchApp(Activity activity, RokuApp app, LaunchCallback callback) {
        String serverUrl = getServerUrl(activity);
        // TextUtils.isEmpty also covers the null returned when no device is connected.
        if (TextUtils.isEmpty(serverUrl)) {
            callback.onError();
            return;
        }
        // In socket mode the launch never uses HTTP and this method never calls the callback; a
        // non-premium user also triggers addInterstitialCount(5).
        if (AppStore.getInstance(activity).isUseSocket()) {
            if (!AppStore.getInstance(activity).isPremiumEnabled()) {
                AppStore.getInstance(activity).addInterstitialCount(5);
            }
            // If activity is not a MainActivity, socket mode returns with nothing sent.
            if (activity instanceof MainActivity) {
                if (app.isExploreApp) {
                    ((MainActivity) activity).sendCommand("launch-new-app", app.id);
                    return;
                } else {
                    ((MainActivity) activity).sendCommand("launch", app.id);
                    return;
                }
            }
            return;
        }
        // A new client is built for every launch, and newBuilder().build() gives it the same
        // settings as the base client.
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        OkHttpClient client = clientBuilder.build();
        MediaType mediaType = null;
        try {
            mediaType = MediaType.parse("text/plain");
        } catch (IllegalArgumentException e) {
        }
        // The request carries a zero-byte body, so all command data travels in the URL.
        RequestBody requestBody = RequestBody.create(new byte[0], mediaType);
        Request request;
        if (app.isExploreApp) {
            Request.Builder builder = new Request.Builder();
            builder.url(new StringBuilder(serverUrl).append("/launch/11?contentID=").append(app.id).toString());
            builder.method("POST", requestBody);
            request = builder.build();
        } else {
            Request.Builder builder = new Request.Builder();
            builder.url(new StringBuilder(serverUrl).append("/launch/").append(app.id).toString());
            builder.method("POST", requestBody);
            request = builder.build();
        }
        // enqueue returns at once, and the outcome later reaches callback through the
        // ResponseCallback that also holds activity.
        client.newCall(request).enqueue(new ResponseCallback(activity, callback, 11));
    }

    /**
     * Returns an empty list, never null, when the text cannot be parsed; the stack trace is
     * printed and no exception reaches the caller.
     */
    public static ArrayList parseApps(String responseString) {
        ArrayList<RokuApp> appsList = new ArrayList<>();
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        // Refuse DOCTYPE declarations where the parser supports it, and leave entity references unexpanded.
        try {
            domFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
        }
        domFactory.setExpandEntityReferences(false);
        try {
            DocumentBuilder builder = domFactory.newDocumentBuilder();
            InputSource input = new InputSource(new StringReader(responseString));
            Document parsedDom = builder.parse(input);
            Element root = parsedDom.getDocumentElement();
            // getElementsByTagName finds app elements at any depth below the root, in document
            // order.
            NodeList appNodes = root.getElementsByTagName("app");
            for (int i = 0; i < appNodes.getLength(); i++) {
                // Each field has its own try, so a missing attribute, for which getNamedItem
                // returns null, leaves only that field empty. Example: an app element with id 12,
                // type appl, text Name and no version attribute yields title Name, id 12, type
                // appl and version empty.
                String title = "";
                try {
                    title = appNodes.item(i).getTextContent();
                } catch (Exception innerE) {
                }
                String id = "";
                try {
                    id = appNodes.item(i).getAttributes().getNamedItem("id").getTextContent();
                } catch (Exception innerE) {
                }
                String type = "";
                try {
                    type = appNodes.item(i).getAttributes().getNamedItem("type").getTextContent();
                } catch (Exception innerE) {
                }
                String version = "";
                try {
                    version = appNodes.item(i).getAttributes().getNamedItem("version").getTextContent();
                } catch (Exception innerE) {
                }
                appsList.add(new RokuApp(title, id, type, version));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appsList;
    }

    /**
     * Percent-escapes each listed character through regex replaceAll, so ( ) + $ ^ { } [ ] are
     * escaped in the patterns. Replacements add only %, digits and letters, which no later pattern
     * matches, so the order does not change the result. A space becomes %2520, which decodes once
     * to %20, and % itself is left as is. Example: a b:c gives a%2520b%3Ac.
     */
    public static String encodeUrl(String url) {
        Log.d("NetworkManager", "replaceThings - myurl: " + url);
        return url.replaceAll(":", "%3A").replaceAll("/", "%2F").replaceAll(" ", "%2520").replaceAll("\\(", "%28").replaceAll("\\)", "%29").replaceAll("&", "%26").replaceAll(",", "%2C").replaceAll("!", "%21").replaceAll("\\+", "%2B").replaceAll("\u00d7", "%C3%97").replaceAll("\u00f7", "%C3%B7").replaceAll("=", "%3D").replaceAll("@", "%40").replaceAll("\\$", "%24").replaceAll("\\^", "%5E").replaceAll("'", "%27").replaceAll("`", "%60").replaceAll("~", "%7E").replaceAll("\\{", "%7B").replaceAll("\\}", "%7D").replaceAll("\\[", "%5B").replaceAll("\\]", "%5D");
    }

    /**
     * event 2 maps to keyup, 1 to keydown and anything else to keypress; the socket path uses the
     * matching key-up, key-down or key-press names.
     */
    public static void sendKeyPress(Activity activity, String key, int event, KeyCallback callback) {
        String keyEvent = "keypress";
        if (event == 2) {
            keyEvent = "keyup";
        } else if (event == 1) {
            keyEvent = "keydown";
        }

        // Socket mode is used only with a MainActivity; with any other activity the call falls
        // through to HTTP.
        if (AppStore.getInstance(activity).isUseSocket() && (activity instanceof MainActivity)) {
            String socketCommand = "key-press";
            if (event == 2) {
                socketCommand = "key-up";
            } else if (event == 1) {
                socketCommand = "key-down";
            }
            ((MainActivity) activity).sendCommand(socketCommand, key);
            return;
        }

        // With no device host, onNoDevice is called and no request is made.
        if (getServerUrl(activity) == null || getServerUrl(activity).isEmpty()) {
            callback.onNoDevice();
            return;
        }

        String url = getServerUrl(activity) + "/" + keyEvent + "/";
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        OkHttpClient client = clientBuilder.build();
        MediaType mediaType = null;
        try {
            mediaType = MediaType.parse("text/plain");
        } catch (IllegalArgumentException e) {
        }
        RequestBody requestBody = RequestBody.create(new byte[0], mediaType);
        Request.Builder builder = new Request.Builder();
        builder.url(url + key);
        builder.method("POST", requestBody);
        Request request = builder.build();
        client.newCall(request).enqueue(new ResponseCallback(activity, callback, 13));
    }

    /**
     * Unlike sendKeyPress, socket mode here returns even when activity is not a MainActivity, so
     * nothing is sent in that case.
     */
    public static void sendKeyCommand(Activity activity, String key, int event, KeyCallback callback) {
        if (AppStore.getInstance(activity).isUseSocket()) {
            String socketCommand = "key-press";
            if (event == 2) {
                socketCommand = "key-up";
            } else if (event == 1) {
                socketCommand = "key-down";
            }
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).sendCommand(socketCommand, key);
            }
            return;
        } else if (key.equals("LiveTV")) {
            launchApp(activity, new RokuApp("LiveTV", "683311", "", ""), new AppStore(callback, 6));
        } else {
            // sendKeyPress repeats the socket-mode check, which is false on this path, so it goes
            // on to the device check and HTTP.
            sendKeyPress(activity, key, event, callback);
        }
    }

    /**
     * Volley treats this as the per-attempt timeout in milliseconds, and it stays 1000 on every
     * attempt because retry never raises it.
     */
    @Override
    public int getCurrentTimeout() {
        return 1000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 10;
    }

    /**
     * Without a device host, onNoDevice is called. Otherwise the describe fetch runs on
     * AsyncTask's pool, and onStarted fires right away, before that fetch completes. The URL has
     * the ECP port 8060.
     */
    public void discoverDevice(Activity activity, DialogCallback callback) {
        UPnPDevice upnpDevice = AppStore.getInstance(activity).getConnectedDevice();
        if (upnpDevice == null || upnpDevice.getHostAddress() == null || upnpDevice.getHostAddress().isEmpty()) {
            callback.onNoDevice();
            return;
        }
        String upnpDescribeURL = "http://" + AppStore.getInstance(activity).getConnectedDevice().getHostAddress() + ":8060";

        // MultiTaskRunnable receives this instance, the base URL with no path, and the activity.
        Runnable task = new MultiTaskRunnable(this, upnpDescribeURL, activity, 1);
        AsyncTask.execute(task);
        callback.onStarted();
    }

    public void queryApps(MainActivity activity, AppsCallback callback) {
        String serverUrl = null;
        UPnPDevice upnpDevice = AppStore.getInstance(activity).getConnectedDevice();
        if (upnpDevice != null && upnpDevice.getHostAddress() != null && !upnpDevice.getHostAddress().isEmpty()) {
            serverUrl = "http://" + AppStore.getInstance(activity).getConnectedDevice().getHostAddress() + ":8060" + "/query/apps";
        }
        if (serverUrl == null || serverUrl.isEmpty()) {
            callback.onError();
            return;
        }
        // Successful responses go to the four-argument ResponseCallback holding this instance and
        // callback, and errors go to AppStore(callback, 5) as the Volley error listener.
        ResponseCallback listener = new ResponseCallback(this, callback, 10, false);
        AppStore errorListener = new AppStore(callback, 5);
        com.android.volley.Request requestXml = new XmlRequest(serverUrl, listener, errorListener);
        // Each request gets a fresh policy, so its retry count starts at 0.
        requestXml.setRetryPolicy(new RokuNetwork());
        // The tag lets code cancel these requests through the queue's cancelAll by tag.
        requestXml.setTag("sonyCommand");
        MyApplication.requestQueue.add(requestXml);
    }

    /**
     * Completion results delivered here are ignored.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
    }

    /**
     * Volley errors delivered here are ignored; queryApps passes a separate error listener.
     */
    @Override // ErrorListener
    public void onErrorResponse(VolleyError error) {
    }

    /**
     * Counts the retries of the request that holds this policy.
     */
    public int retries;

    /**
     * Volley calls retry before each further attempt and stops on the thrown error. With a count
     * of 10, calls 1 to 10 pass and the eleventh throws.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        // After getCurrentRetryCount retries the error ends the request.
        if (retries++ >= getCurrentRetryCount()) {
            throw error;
        }
        // With no network response, as after a timeout or a failed connection, the request is
        // retried.
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse == null) {
            return;
        }
        int statusCode = networkResponse.statusCode;
        // 401 and 403 end the request at once; any other status, such as 500, is retried and still
        // uses up one retry.
        if (statusCode == 401 || statusCode == 403) {
            throw error;
        }
    }
}
