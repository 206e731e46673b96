package dialog;

import common.AppSettings;

import rating.RatingHandler;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Listeners for buttons on LikeAppDialog.
 */
public final class LikeAppButtonListener implements View.OnClickListener {
	
	/**
	 * The dialog.
	 */
	public final LikeAppDialog dialog;
	
	/**
	 * The mode.
	 * 0 - LOVE_IT_MUCH_LEVEL
	 * 1 - LOVE_IT_LEVEL
	 * 2 - DISLIKE_LEVEL
	 * 3 - DISLIKE_MUCH_LEVEL
	 * 4 - DO NOT SHOW AGAIN
	 */
	public final int mode;
	
	/**
	 * Creates LikeAppButtonListener.
	 * @param dialog The dialog
	 * @param mode The mode.
	 * 0 - LOVE_IT_MUCH_LEVEL
	 * 1 - LOVE_IT_LEVEL
	 * 2 - DISLIKE_LEVEL
	 * 3 - DISLIKE_MUCH_LEVEL
	 * 4 - DO NOT SHOW AGAIN
	 */
	public LikeAppButtonListener(final LikeAppDialog dialog, final int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		final AppSettings settings = dialog.settings;
    	// The stored level runs opposite to mode: mode 0 stores 4 and mode 3 stores 1.
    	switch(mode){ //Set User like level
    	case 0:
    		((SharedPreferences) settings.preferences).edit().putInt("LIKE_APP_LEVEL", 4).apply();
    		((RatingHandler) settings.ratingHandler).onPositiveRating();
    		dialog.dismiss();
    		break;
    	case 1:
    		((SharedPreferences) settings.preferences).edit().putInt("LIKE_APP_LEVEL", 3).apply();
    		((RatingHandler) settings.ratingHandler).onPositiveRating();
    		dialog.dismiss();
    		break;
    	case 2:
    		((SharedPreferences) settings.preferences).edit().putInt("LIKE_APP_LEVEL", 2).apply();
    		dialog.dismiss();
    		break;
    	case 3:
    		((SharedPreferences) settings.preferences).edit().putInt("LIKE_APP_LEVEL", 1).apply();
    		dialog.dismiss();
    		break;
    	default: //Do not show again
    		((SharedPreferences) settings.preferences).edit().putBoolean("DO_NOT_SHOE_APP_LIKE", true).apply();
    		dialog.dismiss();
    		break;
    	}
	}
	
}
