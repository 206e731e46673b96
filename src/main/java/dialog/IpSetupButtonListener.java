package dialog;

import app.remote.AppStore;
import app.remote.RokuNetwork;

import com.google.android.material.snackbar.Snackbar;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;

/**
 * Listener for buttons in IpSetup Dialog.
 */
public final class IpSetupButtonListener implements View.OnClickListener {
	
	/**
	 * The dialog.
	 */
	public final IpSetupDialog dialog;
	
	/**
	 * The mode. 0 - Connect, 1 - Close, 2 - Help
	 */
	public final int mode;
	
	/**
	 * Creates IpSetupButtonListener.
	 * @param dialog The dialog
	 * @param mode The mode. 0 - Connect, 1 - Close, 2 - Help
	 */
	public IpSetupButtonListener(final IpSetupDialog dialog, final int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}
	
	@Override
    public final void onClick(final View v) { //Listener responsible for pressing buttons
		
		switch (mode) {
		case 0: { //User pressed CONNECT Button on IP Setup Dialog
			final String userEnteredIp = dialog.ipEditText.getText().toString();
			if (userEnteredIp.isEmpty()) {
				final Snackbar snackbar = Snackbar.make(dialog.connectButton, "IP Address is empty!", Snackbar.LENGTH_SHORT);
				snackbar.setBackgroundTint(Color.BLACK);
				snackbar.setTextColor(Color.WHITE);
				snackbar.show();
			}
			else {
				final String pattern= "^\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?";
				// The pattern result is only logged and does not block connecting.
				if (userEnteredIp.matches(pattern)) {
					Log.i("IPSetupDialog", "IP Matches");
				}
				// Only the dot count and the last part decide whether to connect. Fewer than three
				// dots, as in "192.168.1", or an empty last part, as in "192.168.1.", is rejected.
				int count = 0;
				for (int i=0; i<userEnteredIp.length(); i++) {
		            if (userEnteredIp.charAt(i) == '.') {
		                count++;
		            }
		        }
				
				if (count < 3 || userEnteredIp.endsWith(".")) {
					final Snackbar snackbar = Snackbar.make(dialog.connectButton, "IP Address is not correct!", Snackbar.LENGTH_SHORT);
					snackbar.setBackgroundTint(Color.BLACK);
					snackbar.setTextColor(Color.WHITE);
					snackbar.show();
				}
				else {
					//Lets try to create a connection
					final Snackbar snackbar = Snackbar.make(dialog.connectButton, "Connecting ...", Snackbar.LENGTH_SHORT);
					snackbar.setBackgroundTint(Color.BLACK);
					snackbar.setTextColor(Color.WHITE);
					snackbar.show();
					
					// The typed address is saved as the connected device before discovery starts.
					// This dialog is passed to discovery as its DialogCallback.
					final UPnPDevice connectedDevice = new UPnPDevice(userEnteredIp, "");
					connectedDevice.setFriendlyName("IP: " + userEnteredIp);
					final MainActivity activity = dialog.activity;
					AppStore.getInstance(activity).saveConnectedDevice(connectedDevice);
					RokuNetwork.INSTANCE.discoverDevice(activity, dialog);
				}
				
			}
			
			break;
		}
		case 1: { //Close Button pressed
			dialog.dismiss();
			break;
		}
		// Any mode other than 0 or 1 opens the help screen on top of this dialog, which stays
		// open.
		default: //Open Help Dialog
			final FragmentManager fm = dialog.activity.getSupportFragmentManager();
			final HelpDialog helpDialog = new HelpDialog(dialog.activity);
			helpDialog.show(fm, "HelpDialog");
			
			break;
		}
	
	}
    
}
