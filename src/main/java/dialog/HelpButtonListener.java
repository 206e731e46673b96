package dialog;

import android.view.View;

import com.fenraren.tvremoteroku.MainActivity;

/**
 * Listeners for buttons in help screen.
 */
public final class HelpButtonListener implements View.OnClickListener {
	
	/**
	 * The mode.
	 */
	public final int mode;
	
	/**
	 * The dialog.
	 */
	public final HelpDialog dialog;
	
	/**
	 * Creates HelpButtonListener.
	 * @param dialog The dialog
	 * @param mode 0 - OpenIPSetup, 1 - CloseButton
	 */
	public HelpButtonListener(final HelpDialog dialog, final int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}
	
	@Override
    public final void onClick(final View v) {
		switch (mode) { // Usage of common listeners for actions
		case 0: //Open IP Setup
			// Mode 0 acts only when the host is a MainActivity. Otherwise the click does nothing
			// and the help dialog stays open.
			if (dialog.activity instanceof MainActivity) {
				new IpSetupDialog((MainActivity) dialog.activity).show();
				dialog.dismiss();
			}
			break;
		// Any mode other than 0 closes the dialog.
		default: //Close Button - called from HelpDialog in any mode
			dialog.dismiss();
			break;
		}
    }
	
}
