/*
 * Shows the TV remote screen and turns each button press into either a network key command or an
 * infrared transmission. The stored layout mode picks one of six layouts. onCreateView inflates
 * the layout, and onViewCreated wires every button to this fragment and fills buttonCommands (view
 * id to key string) and irCodes (key string to Pronto text). A click goes through onClick to
 * transmitIrCommand, which either converts a Pronto string into a ConsumerIrManager pattern or
 * calls sendCommand with press mode 3. Holding a button sends mode 1 from onLongClick and mode 2
 * from onTouch on release, with the shared longPressed flag linking the two.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.ConsumerIrManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.fragments.FragmentNavigator;

import androidx.core.content.ContextCompat;
import app.callbacks.DialogCallback;
import app.viewmodel.ConnectionViewModel;
import app.callbacks.AppQueryCallback;
import app.listeners.KeyResponseListener;
import app.database.dao.AppListViewModel;
import app.remote.AppStore;
import app.remote.RokuNetwork;
import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.InitTask;
import app.resources.LayoutIds;
import app.resources.LiveDataObserver;
import app.resources.RawIds;
import app.resources.StringIds;
import app.resources.SystemApiHelper;
import app.resources.ViewIds;
import app.support.PermissionRequester;
import app.ui.AppListAdapter;
import app.remote.TouchpadHost;
import app.items.RemoteAppClickListener;
import app.util.AppDiffCallback;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Acts as its own click, long-click and touch listener for every remote button, so the handlers
 * below branch on the view id. It also implements DialogCallback, whose two callbacks are
 * forwarded to the UI thread.
 */
public class RemoteController extends BaseFragment implements DialogCallback, View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    /**
     * Set only by onLongClick and cleared by onTouch on release, so a release sends the
     * end-of-hold command only after a long click actually fired.
     */
    public boolean longPressed;
    public CardView gesturesCardView;
    public ConstraintLayout arrowsContainer;
    /**
     * Maps a button's view id to the key string sent over the network and used to look up irCodes;
     * it is replaced on every onViewCreated.
     */
    public RemoteKeyMap buttonCommands;
    /**
     * Key strings to Pronto-style hex text; filled in onViewCreated, or lazily in
     * transmitIrCommand if still null.
     */
    public HashMap<String, String> irCodes;
    /**
     * Holds a view id, not an on/off flag: it alternates between ViewIds.Input and ViewIds.Power
     * and is passed to transmitIrCommand as if it were a button id.
     */
    public int powerState = ViewIds.Input;
    public MaterialButton modeButton, keyboardButton;
    public RecyclerView appsRecyclerView;
    public final ArrayList items = new ArrayList<>();
    public AppListAdapter appsAdapter;

    public RemoteController() {
        new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Sends one key over the network and then gives the configured feedback. pressMode is 1 from a
     * long click, 2 from the release after it, and 3 from transmitIrCommand's WiFi path.
     */
    public void sendCommand(int pressMode, String keyCommand) {
        // WiFi 未连接时提示用户打开
        if (!(getActivity()!=null && ((MainActivity) getActivity()).isWifiConnected())) {
            if (getActivity()!=null) {
                final MainActivity activity = (MainActivity) getActivity();
                final View contentView = activity.findViewById(android.R.id.content);
                if (contentView != null) {
                    final Snackbar snackbar = Snackbar.make(contentView, getString(StringIds.check_wifi), Snackbar.LENGTH_LONG);
                    snackbar.setBackgroundTint(Color.BLACK);
                    snackbar.setTextColor(Color.WHITE);
                    snackbar.setAction(getString(StringIds.open_wifi), new InputMenuClickListener(this, 1));
                    // The snackbar shows while the count is 0 through 5, so at most six warnings
                    // appear over the activity's lifetime. When the content view is missing, the
                    // count is not raised.
                    if (activity.wifiWarningCount <= 5) {
                        snackbar.show();
                        activity.wifiWarningCount++;
                    }
                }
                // Only the first warning blocks the press. At count 0 the snackbar shows, the
                // count becomes 1 and the method returns. On the next disconnected press the count
                // becomes 2, so the key is sent anyway. With a null activity the whole block is
                // skipped and sending proceeds.
                if (activity.wifiWarningCount <= 1) {
                    return;
                }

            }
        }
        // Hands the key and press mode to RokuNetwork. The KeyResponseListener gets the same press
        // mode, so the response can be matched to the press type.
        RokuNetwork.sendKeyCommand(getActivity(), keyCommand, pressMode, new KeyResponseListener(this, pressMode));
        // Vibration defaults to on when the preference was never stored.
        if (((SharedPreferences) AppStore.getInstance((MainActivity) getActivity()).target).getBoolean("KEY_HAS_VIBRATION", true)) {
            getHostActivity().findViewById(android.R.id.content).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        // Sound defaults to off. A fresh MediaPlayer is created for every press.
        if (((SharedPreferences) AppStore.getInstance((MainActivity) getActivity()).target).getBoolean("KEY_HAS_SOUND", false)) {
            final MediaPlayer mediaPlayer = MediaPlayer.create(getHostActivity(), RawIds.audio);
            if (mediaPlayer != null) {
                // Plays at a low fixed volume so rapid presses stay quiet. A null player (resource
                // could not be loaded) is skipped silently.
                mediaPlayer.setVolume(0.03f, 0.03f);
                // Released once its sound has played.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }

        }
        // Runs after every send, whether or not the network call succeeded, because sendKeyCommand
        // reports back only through its listener.
        animateStatusBar();
        // Press mode 1 (start of a hold) does not count toward the interstitial, so a hold counts
        // once, on its release, rather than twice.
        if (getHostActivity() instanceof MainActivity && pressMode != 1) {
            ((MainActivity) getHostActivity()).countInterstitialAndShow();
        }
    }

    // 红外模式下使用红外遥控电视，否则通过WiFi发送
    public void transmitIrCommand(int id) {
        final String key = buttonCommands.get(id);
        if (key == null || key.isEmpty()) {
            return;
        }
        // IR mode defaults to off, so without the preference every press goes over WiFi.
        if (((SharedPreferences) AppStore.getInstance((MainActivity) getActivity()).target).getBoolean("KEY_IR_MODE", false)) {
            // Only reached if onViewCreated has not filled irCodes yet. This table is used just
            // when irCodes is null, so onViewCreated's copy is the one normally in effect.
            if (irCodes == null) {
                final HashMap<String, String> codes = new HashMap<>();
                codes.put("AAAAAQAAAAEAAAAAAw==", "0000 0068 0000 000d 0061 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0465");
                codes.put("AAAAAQAAAAEAAAABAw==", "0000 0068 0000 000d 0061 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
                codes.put("AAAAAQAAAAEAAAACAw==", "0000 0068 0000 000d 0061 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
                codes.put("AAAAAQAAAAEAAAADAw==", "0000 0068 0000 000d 0061 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
                codes.put("AAAAAQAAAAEAAAAEAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
                codes.put("AAAAAQAAAAEAAAAFAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
                codes.put("AAAAAQAAAAEAAAAGAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
                codes.put("AAAAAQAAAAEAAAAHAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040b");
                codes.put("AAAAAQAAAAEAAAAIAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
                codes.put("AAAAAQAAAAEAAAAJAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
                codes.put("AAAAAgAAABoAAABYAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0016 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0016 034c");
                codes.put("AAAAAQAAAAEAAAASAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
                codes.put("AAAAAQAAAAEAAAATAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040b");
                codes.put("AAAAAQAAAAEAAAAQAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
                codes.put("AAAAAQAAAAEAAAARAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
                codes.put("AAAAAQAAAAEAAAA6Aw==", "0000 0068 0000 000d 005f 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0019 0018 0018 0018 03ed");
                codes.put("AAAAAQAAAAEAAAAUAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
                codes.put("AAAAAQAAAAEAAAAXAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03ec");
                codes.put("AAAAAgAAAKQAAABbAw==", "0000 0068 0000 000d 0060 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0016 0016 0016 0016 0030 0016 0016 0016 0016 0016 0016 0016 0016 040c");
                codes.put("AAAAAQAAAAEAAABjAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0450");
                codes.put("AAAAAQAAAAEAAAA7Aw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03de");
                codes.put("AAAAAQAAAAEAAAAlAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409");
                codes.put("AAAAAQAAAAEAAAA/Aw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0030 0019 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03bc");
                codes.put("AAAAAgAAAHcAAABSAw==", "0000 0068 0000 0010 0060 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0302");
                codes.put("AAAAAQAAAAEAAABgAw==", "0000 0068 0000 000d 005f 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0016 0016 0016 0016 0016 0423");
                codes.put("AAAAAgAAAJcAAAA2Aw==", "0000 0068 0000 0010 005f 0016 0016 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0300");
                codes.put("AAAAAgAAAJcAAAAjAw==", "0000 0068 0000 0010 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0304");
                codes.put("AAAAAQAAAAEAAAAvAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040b");
                codes.put("AAAAAgAAAJcAAAAlAw==", "0000 0068 0000 0010 0060 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031c");
                codes.put("AAAAAgAAAJcAAAAnAw==", "0000 0068 0000 0010 0060 0016 0030 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0304");
                codes.put("AAAAAgAAAJcAAAAkAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0334");
                codes.put("AAAAAgAAAJcAAAAmAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031c");
                codes.put("AAAAAQAAAAEAAAB0Aw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f5");
                codes.put("AAAAAQAAAAEAAAB1Aw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03de");
                codes.put("AAAAAQAAAAEAAAA0Aw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040b");
                codes.put("AAAAAQAAAAEAAAAzAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f5");
                codes.put("AAAAAQAAAAEAAABlAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03e9");
                codes.put("AAAAAgAAAJcAAAAoAw==", "0000 0068 0000 0010 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0019 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 032c");
                codes.put("AAAAAgAAAKQAAAA9Aw==", "0000 0068 0000 0010 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0378");
                codes.put("AAAAAgAAAJcAAAAYAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0334");
                codes.put("AAAAAgAAAJcAAAAbAw==", "0000 0068 0000 0010 0060 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0304");
                codes.put("AAAAAgAAAJcAAAAaAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031c");
                codes.put("AAAAAgAAAJcAAAAZAw==", "0000 0068 0000 0010 0060 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031b");
                codes.put("AAAAAgAAAJcAAAAcAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031c");
                codes.put("AAAAAgAAAJcAAAA9Aw==", "0000 0068 0000 0010 0060 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 02eb");
                codes.put("AAAAAgAAAJcAAAA8Aw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0303");
                irCodes = codes;
            }
            // A key missing from the table gives null, and the press is silently ignored in IR
            // mode; there is no WiFi fallback here.
            final String variant = irCodes.get(key);
            // 取出variant传输
            if (variant != null && getHostActivity() instanceof MainActivity) {
                final MainActivity activity = (MainActivity) getHostActivity();
                if (!TextUtils.isEmpty(variant)) {
                    // Without the permission the press is dropped: the request is started and
                    // nothing is transmitted, so the user must press again after granting.
                    if (activity.checkCallingOrSelfPermission("android.permission.TRANSMIT_IR") != PackageManager.PERMISSION_GRANTED) {
                        // From Android M on, the request goes through SystemApiHelper; older
                        // versions use PermissionRequester with request code 1212.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            SystemApiHelper.requestLocalPermissions(activity, new String[]{"android.permission.TRANSMIT_IR"});
                        } else {
                            PermissionRequester.requestPermissions(activity, new String[]{"android.permission.TRANSMIT_IR"}, 1212);
                        }
                    } else {
                        // Feedback comes from the activity here rather than from sendCommand's
                        // preference checks, so the two paths may behave differently.
                        activity.vibrateIfEnabled();
                        activity.playKeySound();
                        activity.flashAppBar();
                        Log.i("transmitIRCommand", "transmitIRCommand: ".concat(variant));
                        // Pronto 格式：跳过前导字段，第二个字段为载波频率
                        final ArrayList<String> list = new ArrayList<>(Arrays.asList(variant.split(" ")));
                        list.remove(0);
                        // The first field is discarded by the previous remove, so this parses the
                        // second field as hex. After it, two more header fields are dropped and
                        // only the burst values remain in the list.
                        final int frequencyCode = Integer.parseInt(list.remove(0), 16);
                        list.remove(0);
                        list.remove(0);
                        final double frequencyValue = frequencyCode;
                        // Worked example: a frequency field of hex 0064 is 100, giving 1E06 / (100
                        // * 0.241246) = 41451.46, truncated to 41451.
                        final int frequency = (int) (1E06 / (frequencyValue * 0.241246));
                        // Continuing the example, 1000000 / 41451 gives 24 in integer division:
                        // the carrier period in whole microseconds. A frequency above 1000000
                        // would make this 0 and zero out the whole pattern.
                        final int pulseLength = 1000000 / frequency;
                        final int[] pattern = new int[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            // Each hex burst count becomes a duration in microseconds, which is
                            // the unit ConsumerIrManager.transmit expects; hex 0010 (16) times 24
                            // gives 384.
                            pattern[i] = Integer.parseInt(list.get(i), 16) * pulseLength;
                        }
                        // The service is fetched once and cached on the activity, so later presses
                        // reuse it.
                        if (activity.consumerIrManager == null) {
                            activity.consumerIrManager = (ConsumerIrManager) activity.getSystemService("consumer_ir");
                        }
                        final ConsumerIrManager irManager = activity.consumerIrManager;
                        // Devices without an emitter get a toast instead of a transmit call.
                        if (irManager != null && irManager.hasIrEmitter()) {
                            activity.consumerIrManager.transmit(frequency, pattern);
                        } else {
                            Toast.makeText(activity, activity.getString(StringIds.no_ir_feature_desc), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        } else {
            // 直接使用WiFi发射数据

            sendCommand(3, key);
        }
    }

    /**
     * With the socket transport, the query goes out as a "query-apps" command through the
     * activity. Otherwise RokuNetwork runs it and reports to an AppQueryCallback built with code
     * 5.
     */
    public void queryApps(){
        if (AppStore.getInstance((MainActivity) getActivity()).isUseSocket()){
            ((MainActivity) getActivity()).sendCommand("query-apps","");
        }else {
            RokuNetwork.INSTANCE.queryApps((MainActivity) getActivity(), new AppQueryCallback(this, 5));
        }
    }

    /**
     * Flashes the top bar to acknowledge a press. With an attached activity it always delegates to
     * flashAppBar, so the local animation below runs only when getActivity() is null but a view
     * still exists.
     */
    public void animateStatusBar() {
        if (getView()==null){
            return;
        }
        if (getActivity()!=null){
            ((MainActivity) getActivity()).flashAppBar();
        }else {
            // Assumes the layout has top_linearLayout; a missing view would fail at
            // setBackgroundDrawable.
            final View view = ((LinearLayout) getView().findViewById(ViewIds.top_linearLayout));
            final AnimationDrawable animationDrawable = new AnimationDrawable();
            final Handler handler = new Handler();
            final int grey = getResources().getColor(ColorRes.ios_system_gray_dark2);
            final int green = getResources().getColor(ColorRes.ios_system_green_dark);
            // The frames alternate green and grey for 50+25+50+50+50+10 = 235 ms in total.
            animationDrawable.addFrame(new ColorDrawable(green), 50);
            animationDrawable.addFrame(new ColorDrawable(grey), 25);
            animationDrawable.addFrame(new ColorDrawable(green), 50);
            animationDrawable.addFrame(new ColorDrawable(grey), 50);
            animationDrawable.addFrame(new ColorDrawable(green), 50);
            animationDrawable.addFrame(new ColorDrawable(grey), 10);
            // One-shot, so the drawable stops on its last frame (grey) instead of looping.
            animationDrawable.setOneShot(true);
            view.setBackgroundDrawable(animationDrawable);
            animationDrawable.start();
            // Runs InitTask(1) after 100 ms, partway through the 235 ms animation.
            handler.postDelayed(new InitTask(1), 100);
        }

    }


    /**
     * DialogCallback hook that may arrive off the main thread, so the UI work is posted with code
     * 0.
     */
    @Override
    public void onStarted() {
        getHostActivity().runOnUiThread(new RegistrationFinishRunnable(this,0));
    }

    /**
     * Same as onStarted but posts code 1 for the no-device case.
     */
    @Override
    public void onNoDevice() {
        getHostActivity().runOnUiThread(new RegistrationFinishRunnable(this, 1));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView;
        // The layout mode picks the layout; any value outside 0–5 falls to the default branch and
        // gets the light "new" layout.
        switch (AppStore.getInstance((MainActivity) getActivity()).getLayoutMode()){
            case 0:
                mainView = inflater.inflate(LayoutIds.fragment_main, container, false);
                break;
            case 1:
                mainView = inflater.inflate(LayoutIds.fragment_main2, container, false);
                // Only mode 1 has the app row. It observes the full app list (empty search text)
                // and starts a query here; onViewCreated also calls queryApps for the same mode.
                new ViewModelProvider(requireActivity()).get(AppListViewModel.class)
                        .searchApps("").observe(getViewLifecycleOwner(), new LiveDataObserver(this,2));
                ((MainActivity) getActivity()).sendCommand("query-apps","");
                // The connection status is observed only with the socket transport, and it reuses
                // the same observer code 2 as the app list.
                if (AppStore.getInstance((MainActivity) getActivity()).isUseSocket()) {
                    new ViewModelProvider(requireActivity()).get(ConnectionViewModel.class)
                            .status.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
                }
                break;
            default: case 2:
                mainView = inflater.inflate(LayoutIds.fragment_main_new_light, container, false);
                break;
            case 3:
                mainView = inflater.inflate(LayoutIds.fragment_main_new_dark, container, false);
                break;
            case 4:
                mainView = inflater.inflate(LayoutIds.fragment_main_nav_light, container, false);
                break;
            case 5:
                mainView = inflater.inflate(LayoutIds.fragment_main_nav_dark, container, false);
                break;
        }


        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler view exists only in layout mode 1, so appsRecyclerView and appsAdapter stay
        // null in every other mode.
        if (AppStore.getInstance((MainActivity) getActivity()).getLayoutMode()==1){
            appsRecyclerView = view.findViewById(ViewIds.apps_recycler_view);

            appsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL, false));
            // Apps scroll in one horizontal row. Item taps go to RemoteAppClickListener, not to
            // this fragment.
            appsRecyclerView.setAdapter(appsAdapter= new AppListAdapter(new AppDiffCallback(3), (MainActivity) getActivity(), LayoutIds.tv_cell_main_fragment, new RemoteAppClickListener(6)));
            queryApps();
        }


        // Every layout must contain all the ids looked up from here on, because each result is
        // used without a null check.
        gesturesCardView = view.findViewById(ViewIds.gestures_cardview);

        gesturesCardView.setOnTouchListener(new TouchpadHost(this, getHostActivity()));
        arrowsContainer = view.findViewById(ViewIds.arrows_container_view);
        final LinearLayout colorsLinearLayout = view.findViewById(ViewIds.colorsLinearLayout);
        modeButton = view.findViewById(ViewIds.arrows_to_numbers_button);
        keyboardButton = view.findViewById(ViewIds.keyboard_button);
        final View moreAppsButton = view.findViewById(ViewIds.more_apps);
        moreAppsButton.setOnClickListener(this);
        final View CastView = view.findViewById(ViewIds.CastView);
        CastView.setOnClickListener(this);
        final View VolumeDown = view.findViewById(ViewIds.VolumeDown);
        final View VolumeUp = view.findViewById(ViewIds.VolumeUp);
        final View Mute = view.findViewById(ViewIds.Mute);
        final View Power = view.findViewById(ViewIds.Power);
        final View Up = view.findViewById(ViewIds.Up);
        final View Down = view.findViewById(ViewIds.Down);
        final View Right = view.findViewById(ViewIds.Right);
        final View Left = view.findViewById(ViewIds.Left);
        final View Ok = view.findViewById(ViewIds.Confirm);
        final View SyncMenu = view.findViewById(ViewIds.SyncMenu);
        final View Back = view.findViewById(ViewIds.Back);
        final View Home = view.findViewById(ViewIds.Home);
        final View Options = view.findViewById(ViewIds.Options);
        final View Red = view.findViewById(ViewIds.Red);
        final View Green = view.findViewById(ViewIds.Green);
        final View Yellow = view.findViewById(ViewIds.Yellow);
        final View Blue = view.findViewById(ViewIds.Blue);
        final View Play = view.findViewById(ViewIds.Play);
        final View Pause = view.findViewById(ViewIds.Pause);
        final View Prev = view.findViewById(ViewIds.Prev);
        final View Next = view.findViewById(ViewIds.Next);
        final View FlashMinus = view.findViewById(ViewIds.FlashMinus);
        final View FlashPlus = view.findViewById(ViewIds.FlashPlus);
        final View ChannelUp = view.findViewById(ViewIds.ChannelUp);
        final View ChannelDown = view.findViewById(ViewIds.ChannelDown);
        final View CC = view.findViewById(ViewIds.CC);
        final View Help = view.findViewById(ViewIds.Help);
        final View Display = view.findViewById(ViewIds.Display);
        final View Audio = view.findViewById(ViewIds.Audio);
        modeButton.setOnClickListener(this);
        keyboardButton.setOnClickListener(this);
        VolumeDown.setOnClickListener(this);
        VolumeUp.setOnClickListener(this);
        // Only the volume, arrow, FlashMinus/FlashPlus, Options, Ok and CC buttons get long-click
        // and touch listeners, so only these support hold-and-release. The rest send single
        // presses through onClick.
        VolumeDown.setOnTouchListener(this);
        VolumeDown.setOnLongClickListener(this);
        VolumeUp.setOnLongClickListener(this);
        VolumeUp.setOnTouchListener(this);
        Up.setOnLongClickListener(this);
        Up.setOnTouchListener(this);
        Down.setOnLongClickListener(this);
        Down.setOnTouchListener(this);
        Right.setOnLongClickListener(this);
        Right.setOnTouchListener(this);
        Left.setOnLongClickListener(this);
        Left.setOnTouchListener(this);
        FlashMinus.setOnLongClickListener(this);
        FlashMinus.setOnTouchListener(this);
        FlashPlus.setOnLongClickListener(this);
        FlashPlus.setOnTouchListener(this);
        Options.setOnLongClickListener(this);
        Options.setOnTouchListener(this);
        Ok.setOnLongClickListener(this);
        Ok.setOnTouchListener(this);
        CC.setOnLongClickListener(this);
        CC.setOnTouchListener(this);
        Mute.setOnClickListener(this);
        Power.setOnClickListener(this);
        Up.setOnClickListener(this);
        Down.setOnClickListener(this);
        Right.setOnClickListener(this);
        Left.setOnClickListener(this);
        Ok.setOnClickListener(this);
        SyncMenu.setOnClickListener(this);
        Back.setOnClickListener(this);
        Home.setOnClickListener(this);
        Options.setOnClickListener(this);
        Red.setOnClickListener(this);
        Green.setOnClickListener(this);
        Yellow.setOnClickListener(this);
        Blue.setOnClickListener(this);
        Play.setOnClickListener(this);
        Pause.setOnClickListener(this);
        Prev.setOnClickListener(this);
        Next.setOnClickListener(this);
        FlashMinus.setOnClickListener(this);
        FlashPlus.setOnClickListener(this);
        ChannelUp.setOnClickListener(this);
        ChannelDown.setOnClickListener(this);
        CC.setOnClickListener(this);
        Help.setOnClickListener(this);
        Display.setOnClickListener(this);
        // Audio opens a menu through InputMenuClickListener with code 0 instead of going through
        // onClick, so it never reaches transmitIrCommand.
        Audio.setOnClickListener(new InputMenuClickListener(this,0));
        // Clears the old map before replacing it, so anything still holding the previous instance
        // sees it empty.
        if (buttonCommands != null) {
            buttonCommands.clear();
        }
        // Rebuilt on each view creation, so a recreated view starts from a fresh map.
        buttonCommands = new RemoteKeyMap(0);
        // This table replaces any irCodes built lazily in transmitIrCommand. Edits to one table
        // must be made in both, or behaviour will depend on which ran first.
        final HashMap<String, String> codes = new HashMap<>();
        codes.put("AAAAAQAAAAEAAAAAAw==", "0000 0068 0000 000d 0061 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0465");
        codes.put("AAAAAQAAAAEAAAABAw==", "0000 0068 0000 000d 0061 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
        codes.put("AAAAAQAAAAEAAAACAw==", "0000 0068 0000 000d 0061 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
        codes.put("AAAAAQAAAAEAAAADAw==", "0000 0068 0000 000d 0061 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
        codes.put("AAAAAQAAAAEAAAAEAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
        codes.put("AAAAAQAAAAEAAAAFAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
        codes.put("AAAAAQAAAAEAAAAGAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
        codes.put("AAAAAQAAAAEAAAAHAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040b");
        codes.put("AAAAAQAAAAEAAAAIAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
        codes.put("AAAAAQAAAAEAAAAJAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
        codes.put("AAAAAgAAABoAAABYAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0016 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0016 034c");
        codes.put("AAAAAQAAAAEAAAASAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
        codes.put("AAAAAQAAAAEAAAATAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040b");
        codes.put("AAAAAQAAAAEAAAAQAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438");
        codes.put("AAAAAQAAAAEAAAARAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
        codes.put("AAAAAQAAAAEAAAA6Aw==", "0000 0068 0000 000d 005f 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0019 0018 0018 0018 03ed");
        codes.put("AAAAAQAAAAEAAAAUAw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422");
        codes.put("AAAAAQAAAAEAAAAXAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03ec");
        codes.put("AAAAAgAAAKQAAABbAw==", "0000 0068 0000 000d 0060 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0016 0016 0016 0016 0030 0016 0016 0016 0016 0016 0016 0016 0016 040c");
        codes.put("AAAAAQAAAAEAAABjAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0450");
        codes.put("AAAAAQAAAAEAAAA7Aw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03de");
        codes.put("AAAAAQAAAAEAAAAlAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409");
        codes.put("AAAAAQAAAAEAAAA/Aw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0030 0019 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03bc");
        codes.put("AAAAAgAAAHcAAABSAw==", "0000 0068 0000 0010 0060 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0302");
        codes.put("AAAAAQAAAAEAAABgAw==", "0000 0068 0000 000d 005f 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0016 0016 0016 0016 0016 0423");
        codes.put("AAAAAgAAAJcAAAA2Aw==", "0000 0068 0000 0010 005f 0016 0016 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0300");
        codes.put("AAAAAgAAAJcAAAAjAw==", "0000 0068 0000 0010 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0304");
        codes.put("AAAAAQAAAAEAAAAvAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040b");
        codes.put("AAAAAgAAAJcAAAAlAw==", "0000 0068 0000 0010 0060 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031c");
        codes.put("AAAAAgAAAJcAAAAnAw==", "0000 0068 0000 0010 0060 0016 0030 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0304");
        codes.put("AAAAAgAAAJcAAAAkAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0334");
        codes.put("AAAAAgAAAJcAAAAmAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031c");
        codes.put("AAAAAQAAAAEAAAB0Aw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f5");
        codes.put("AAAAAQAAAAEAAAB1Aw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03de");
        codes.put("AAAAAQAAAAEAAAA0Aw==", "0000 0068 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040b");
        codes.put("AAAAAQAAAAEAAAAzAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f5");
        codes.put("AAAAAQAAAAEAAABlAw==", "0000 0068 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03e9");
        codes.put("AAAAAgAAAJcAAAAoAw==", "0000 0068 0000 0010 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0019 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 032c");
        codes.put("AAAAAgAAAKQAAAA9Aw==", "0000 0068 0000 0010 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0378");
        codes.put("AAAAAgAAAJcAAAAYAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0334");
        codes.put("AAAAAgAAAJcAAAAbAw==", "0000 0068 0000 0010 0060 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0304");
        codes.put("AAAAAgAAAJcAAAAaAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0030 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031c");
        codes.put("AAAAAgAAAJcAAAAZAw==", "0000 0068 0000 0010 0060 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031b");
        codes.put("AAAAAgAAAJcAAAAcAw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 031c");
        codes.put("AAAAAgAAAJcAAAA9Aw==", "0000 0068 0000 0010 0060 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 02eb");
        codes.put("AAAAAgAAAJcAAAA8Aw==", "0000 0068 0000 0010 0060 0016 0016 0016 0016 0016 0030 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0030 0016 0030 0016 0016 0016 0030 0016 0016 0016 0016 0016 0030 0303");
        irCodes = codes;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Log.i("MainFragment", "onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        // Both items are assumed to exist in the inflated menu; they are hidden on this screen.
        final MenuItem searchItem = menu.findItem(ViewIds.search);
        final MenuItem refreshItem = menu.findItem(ViewIds.refresh);
        searchItem.setVisible(false);
        refreshItem.setVisible(false);
        final MenuItem powerMenuItem = menu.findItem(ViewIds.power_on_off);
        // powerState starts as ViewIds.Input, so the red icon shows first. Any other value leaves
        // the icon unchanged.
        if (powerState == ViewIds.Power) {
            powerMenuItem.setIcon(ContextCompat.getDrawable(getActivity(), DrawableRes.ic_round_power_24));
        } else if (powerState == ViewIds.Input) {
            powerMenuItem.setIcon(ContextCompat.getDrawable(getActivity(), DrawableRes.ic_round_power_red_24));
        }
        Log.i("MainFragment", "onPrepareOptionsMenu");
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(StringIds.app_name));

    }

    /**
     * Controls whether the arrow pad or the gesture card is shown: 0 for arrows, 1 for gestures.
     * It is kept only in this field, so a new fragment instance starts on arrows.
     */
    public int viewMode = 0;

    @Override
    public void onClick(View view) {
        // Cast, more-apps and mode clicks return early because their ids carry no key. The
        // keyboard branch below does not return.
        if (view.getId()==ViewIds.CastView) {
            ((MainActivity) getActivity()).checkMediaPermissions();
            return;
        }
        else if (view.getId()==ViewIds.more_apps){
            // Prefers the activity's own apps screen and only pushes AppsFragment when the host is
            // some other activity.
            if (getHostActivity() instanceof MainActivity) {
                ((MainActivity) getHostActivity()).openAppsScreen();
            }else {
                FragmentNavigator.show(getHostActivity(), new AppsFragment(), "AppsFragment", true, true);
            }
            return;
        } else if (view.getId() == ViewIds.arrows_to_numbers_button) {
            // Cycles 0, 1, 0: from 1, the increment gives 2, which wraps back to 0.
            viewMode++;
            if (viewMode > 1) {
                viewMode = 0;
            }
            if (viewMode == 1) {
                modeButton.setIcon(getResources().getDrawable(DrawableRes.ic_control_camera_24px));
                // INVISIBLE keeps each container's space, so switching does not shift the
                // surrounding layout.
                arrowsContainer.setVisibility(View.INVISIBLE);
                gesturesCardView.setVisibility(View.VISIBLE);
            } else {
                modeButton.setIcon(getResources().getDrawable(DrawableRes.ic_round_swipe_24));
                arrowsContainer.setVisibility(View.VISIBLE);
                gesturesCardView.setVisibility(View.INVISIBLE);

            }
            return;
        } else if (view.getId() == ViewIds.keyboard_button) {
            // With no return here, the keyboard button's id also reaches transmitIrCommand, which
            // does nothing unless buttonCommands has an entry for it.
            FragmentNavigator.show(getHostActivity(), new KeyboardFragment(), "KeyboardFragment", true, true);
        }
        transmitIrCommand(view.getId());

    }

    @Override
    public boolean onLongClick(View view) {
        // send command on long press
        Log.d("MainFragment", "onLongClick");
        // Ids without a key return false, so Android then handles the press as a normal click.
        final String key = buttonCommands.get(view.getId());
        if (!TextUtils.isEmpty(key)) {
            longPressed = true;
            sendCommand(1, key);
            // Returning true consumes the long click, so no onClick follows when the finger lifts.
            // The only release action is onTouch's mode 2 command.
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A cancelled gesture counts as a release, so a hold that ends by scrolling away still
        // gets its closing mode 2 command.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && longPressed) {
            // end command on touch up
            Log.d("MainFragment", "onTouch");
            longPressed = false;
            final String key = buttonCommands.get(view.getId());
            if (!TextUtils.isEmpty(key)) {
                sendCommand(2, key);
            }
        }
        // Always returns false so the view keeps its own press handling. Without that, neither
        // onClick nor onLongClick would fire.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemViewId = item.getItemId();
        if (itemViewId == ViewIds.power_on_off) {
            // Trace: starting from Input, the first tap sets Power and sends Power's key, and the
            // icon turns to the normal power icon. The next tap sets Input and sends Input's key,
            // and the icon turns red again.
            if (powerState == ViewIds.Power) {
                powerState = ViewIds.Input;
            } else if (powerState == ViewIds.Input) {
                powerState = ViewIds.Power;
            }
            // The new state value is used as a button id, so buttonCommands must map both
            // ViewIds.Power and ViewIds.Input, or the tap changes only the icon.
            transmitIrCommand(powerState);
            ((MainActivity) getActivity()).invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
