package dialog;

import app.remote.AppStore;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import tasks.DelayedAction;

/**
 * Listener for buttons of Reset Key Mapping.
 */
public final class ResetKeyMappingListener implements View.OnClickListener {
	
	/**
	 * The dialog.
	 */
	public final SetupShortcutsDialog dialog;
	
	/**
	 * The mode. 0 - Reset, 1 - Close
	 */
	public final int mode;
	
	/**
	 * Creates ResetKeyMappingListener.
	 * @param dialog The dialog
	 * @param mode The mode. 0 - Reset, 1 - Close
	 */
	public ResetKeyMappingListener(final SetupShortcutsDialog dialog, final int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}
	
	@Override
    public final void onClick(final View v) {
		
		switch (mode) {
		// Restores the defaults for the three keys, then runs the follow-up action after 100 ms.
		// This case does not dismiss the dialog itself.
		case 0: //Reset key mapping to default settings
			((SharedPreferences) AppStore.getInstance(dialog.activity).target).edit().putString("KEY_VOLUME_UP_SHORT", "volume up").apply();
			((SharedPreferences) AppStore.getInstance(dialog.activity).target).edit().putString("KEY_VOLUME_DOWN_SHORT", "volume down").apply();
			((SharedPreferences) AppStore.getInstance(dialog.activity).target).edit().putString("KEY_POWER_SHORT", "none").apply();
			// Handler() binds to the looper of the clicking thread, which is the UI thread here.
			new Handler().postDelayed(new DelayedAction(dialog, 5), 100L);
			break;
		default: //Close the dialog
			dialog.dismiss();
			break;
		}
	}
	
}
