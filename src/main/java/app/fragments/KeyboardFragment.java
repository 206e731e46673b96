/*
 * Sends typed text and navigation keys to a connected TV. onViewCreated reads the socket setting
 * from AppStore, wires the on-screen buttons to RemoteClickListener actions 1 to 8, and attaches
 * the text listeners that feed sendKey only when a stored device has a host address. sendKey
 * prefixes literal characters with "Lit_", encodes them one way for the socket path and another
 * for the non-socket path, and hands them to RokuNetwork. When no device is connected,
 * showReconnectPrompt shows a snackbar whose action is RemoteClickListener action 0.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;

import app.callbacks.CommandCallback;
import app.remote.AppStore;
import app.remote.RokuNetwork;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import format.MessageFormat;
import androidx.core.content.ContextCompat;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class KeyboardFragment extends BaseFragment {

    /**
     * Bound in onViewCreated, so it is null until the view exists.
     */
    public TextInputEditText textInput;
    /**
     * Chooses the encoding used in sendKey. It is overwritten from AppStore on every view
     * creation, so the default of true applies only before that.
     */
    public boolean useSocket = true;

    /**
     * Does nothing when a device is connected, so callers can invoke it after every send.
     */
    public final void showReconnectPrompt() {
        if (!isConnected()) {
            Snackbar snackbar = Snackbar.make(
                    ((MainActivity) getActivity()).findViewById(android.R.id.content),
                    "Seems like you're not connected to any TVs, Do you want to reconnect?", 3000 // 3 seconds
            );
            snackbar.setAction("Let's Connect TV", new RemoteClickListener(this, 0));
            int color = ContextCompat.getColor((MainActivity) getActivity(), ColorRes.ios_system_orange_dark);
            // Reaches the action button by casting the snackbar view's first child to
            // SnackbarContentLayout, so this line depends on the Material snackbar's internal
            // layout.
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);
            contentLayout.getActionView().setTextColor(color);
            snackbar.show();
        }
    }

    /**
     * Returns false for a missing device, a null host address or an empty one; onViewCreated
     * repeats the same test inline.
     */
    public final boolean isConnected() {
        UPnPDevice connectedDevice = AppStore.getInstance(((MainActivity) getActivity())).getConnectedDevice();
        return connectedDevice != null &&
                connectedDevice.getHostAddress() != null &&
                !connectedDevice.getHostAddress().isEmpty();
    }

    /**
     * The names Search, Backspace and Enter go out unchanged as key names. Any other string is
     * treated as a literal character and prefixed with "Lit_".
     */
    public final void sendKey(String key) {
        if(key.equals("Search") || key.equals("Backspace") || key.equals("Enter")){
            //Nothing
        } else{
            if (!useSocket) {
                try {
                    // URLEncoder turns a space into "+", so "+" is rewritten to "%20": "a b"
                    // becomes "a+b" and then "a%20b". A typed plus has already become "%2B", so
                    // this replace does not touch it.
                    key = URLEncoder.encode(key, "UTF-8");
                    key = key.replace("+", "%20");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                key = MessageFormat.concat("Lit_", key);
            } else {
                key = "Lit_" + key;
                // On the socket path only these two characters get a backslash escape: a double
                // quote gives Lit_\" and a backslash gives Lit_\\. Every other character is sent
                // raw after the prefix.
                if (key.equals("Lit_\"")) {
                    key = "Lit_\\\"";
                }
                if (key.equals("Lit_\\")) {
                    key = "Lit_\\\\";
                }
            }
        }

        Log.d("KeyboardFragment", "Socket Sending char shouldUseSocket "+ useSocket);
        Log.d("KeyboardFragment", "Socket Sending char: " + key);
        RokuNetwork.sendKeyPress((MainActivity) getActivity(), key, 3, new CommandCallback(6, false));
    }

    /**
     * The order is feedback, then send, then prompt, so the key is sent even while disconnected
     * and the snackbar appears afterwards.
     */
    public final void onBackspaceClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        sendKey("Backspace");
        showReconnectPrompt();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment receives no onPrepareOptionsMenu or onOptionsItemSelected
        // calls, and the toolbar items hidden below would stay visible.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_keyboard, container, false);
        return view;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Refresh is consumed without doing anything, so it is not passed on to the activity.
        if (id == ViewIds.refresh) {
            return true;
        }
        
        if (id == android.R.id.home) {
            if(getHostActivity() != null){
                getHostActivity().onBackPressed();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // A missing action bar throws here; the exception is swallowed so the menu items below are
        // still hidden.
        try {
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }

        menu.findItem(ViewIds.search).setVisible(false);
        menu.findItem(ViewIds.refresh).setVisible(false);
        menu.findItem(ViewIds.apps).setVisible(false);
        menu.findItem(ViewIds.power_on_off).setVisible(false);

        try {
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(StringIds.send_text));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hides the soft keyboard when the fragment stops; failures such as a missing view are
        // ignored.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MaterialButton backButton = view.findViewById(ViewIds.Back);
        MaterialButton homeButton = view.findViewById(ViewIds.Home);
        MaterialButton rightButton = view.findViewById(ViewIds.Right);
        MaterialButton leftButton = view.findViewById(ViewIds.Left);
        MaterialButton upButton = view.findViewById(ViewIds.Up);
        MaterialButton downButton = view.findViewById(ViewIds.Down);
        MaterialButton confirmButton = view.findViewById(ViewIds.Confirm);

        AppStore appStore = AppStore.getInstance((MainActivity) getActivity());
        // Read once per view creation, so a changed setting takes effect only after the view is
        // rebuilt.
        useSocket = appStore.isUseSocket();

        // The numbers 1 to 7 pick each button's command inside RemoteClickListener; the end icon
        // below uses 8 and the snackbar uses 0 on the same class.
        backButton.setOnClickListener(new RemoteClickListener(this, 1));
        homeButton.setOnClickListener(new RemoteClickListener(this, 2));
        rightButton.setOnClickListener(new RemoteClickListener(this, 3));
        leftButton.setOnClickListener(new RemoteClickListener(this, 4));
        upButton.setOnClickListener(new RemoteClickListener(this, 5));
        downButton.setOnClickListener(new RemoteClickListener(this, 6));
        confirmButton.setOnClickListener(new RemoteClickListener(this, 7));

        textInput = view.findViewById(ViewIds.text_input_edit_text);

        TextInputLayout inputLayout = view.findViewById(ViewIds.textField);
        inputLayout.setEndIconOnClickListener(new RemoteClickListener(this, 8));

        AppStore store = AppStore.getInstance((MainActivity) getActivity());
        UPnPDevice connectedDevice = store.getConnectedDevice();

        // Typing sends nothing without these listeners. If a device connects later, they are not
        // attached until the view is recreated.
        if (connectedDevice == null ||
                connectedDevice.getHostAddress() == null ||
                connectedDevice.getHostAddress().isEmpty()) {
            showReconnectPrompt();
        } else {
            textInput.addTextChangedListener(new SearchTextWatcher(this));
            textInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
            textInput.setOnKeyListener(new SearchKeyListener(this));
        }
    }

    /**
     * Sends the Search key name unchanged, then offers to reconnect if no device is stored.
     */
    public void sendClick(View view) {
        sendKey("Search");
        showReconnectPrompt();
    }
}
