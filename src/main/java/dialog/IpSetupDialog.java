/*
 * Non-cancelable dialog where the user types a device address. Its three buttons share
 * IpSetupButtonListener with modes 0, 1 and 2 for connect, close and help. The dialog is also the
 * DialogCallback that the connect listener hands to RokuNetwork.discoverDevice, and both callbacks
 * post their follow-up work to the UI thread.
 */
package dialog;

import actions.IpSetupAction;

import tasks.DelayedAction;

import app.callbacks.DialogCallback;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.fenraren.tvremoteroku.MainActivity;

/**
 * For IP Setup.
 */
public final class IpSetupDialog extends Dialog implements DialogCallback {
	
	/**
	 * The activity.
	 */
	public final MainActivity activity;
	
	/**
	 * The ipEditText.
	 */
	public EditText ipEditText;
	
	/**
	 * The connectButton.
	 */
	public Button connectButton;
	
	/**
	 * Creates IpSetupDialog.
	 * @param activity The activity
	 */
	public IpSetupDialog(final MainActivity activity) {
		super(activity);
		this.activity = activity;
	}
	
	@Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.ipsetup_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //no borders
        // Back presses and outside touches do not dismiss the dialog, so the close button's
        // listener is the way out.
        setCancelable(false);

        ipEditText = findViewById(ViewIds.ip_setup_edit_text);
        connectButton = findViewById(ViewIds.connect_ip_setup_button);
        final Button closeButton = findViewById(ViewIds.close_button);
        final Button helpButton = findViewById(ViewIds.help_button);

        // These modes must match the listener's switch: 0 connects, 1 dismisses, and any other
        // value opens HelpDialog.
        connectButton.setOnClickListener(new IpSetupButtonListener(this, 0));
        closeButton.setOnClickListener(new IpSetupButtonListener(this, 1));
        helpButton.setOnClickListener(new IpSetupButtonListener(this, 2));

        // IpAddressFilter rejects any keystroke that would leave text that is not a partial dotted
        // address with parts up to 255.
        final InputFilter[] filters = new InputFilter[1]; //Validates user input
        filters[0] = new IpAddressFilter();
        ipEditText.setFilters(filters); //end of validation
    }
	
	@Override
	public final void onStarted() {
		// runOnUiThread runs the action at once if already on the UI thread, and otherwise queues
		// it there.
		activity.runOnUiThread(new DelayedAction(this, 4));
	}
	
	@Override
	public final void onNoDevice() {
		activity.runOnUiThread(new IpSetupAction(this));
	}
	
}
