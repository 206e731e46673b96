/*
 * Asks the user to rate the app. Each of the four cards and the do-not-show button gets a
 * LikeAppButtonListener with modes 0 to 4. The listener stores LIKE_APP_LEVEL 4 down to 1 for
 * modes 0 to 3, calls onPositiveRating for modes 0 and 1, sets a do-not-show flag for mode 4, and
 * dismisses the dialog in every case.
 */
package dialog;

import common.AppSettings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * For asking user for application rating.
 */
public final class LikeAppDialog extends Dialog {
	
	/**
	 * The settings.
	 */
	public final AppSettings settings;
	
	/**
	 * Creates LikeAppDialog.
	 * @param context The context
	 * @param settings The settings
	 */
	public LikeAppDialog(final Context context, final AppSettings settings) {
		super(context);
		this.settings = settings;
	}
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.like_app_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //no borders
        // Cancelling with back or an outside touch closes the dialog without storing a level or
        // the do-not-show flag.
        setCancelable(true);

        // These lookups must follow setContentView, otherwise findViewById finds nothing.
        final MaterialCardView loveMuchBtn = findViewById(ViewIds.love_much_button);
        final MaterialCardView loveItBtn = findViewById(ViewIds.love_less_button);
        final MaterialCardView disLikeItBtn = findViewById(ViewIds.dislike_less_button);
        final MaterialCardView disLikeMuchBtn = findViewById(ViewIds.dislike_much_button);
        final MaterialButton doNotShowAgainBtn = findViewById(ViewIds.do_not_show_button);

        //Assign Listeners
        loveMuchBtn.setOnClickListener(new LikeAppButtonListener(this, 0));
        // The mode order reverses the stored level: the love-it card (mode 1) saves 3, and the
        // dislike card (mode 2) saves 2.
        loveItBtn.setOnClickListener(new LikeAppButtonListener(this, 1));
        disLikeItBtn.setOnClickListener(new LikeAppButtonListener(this, 2));
        disLikeMuchBtn.setOnClickListener(new LikeAppButtonListener(this, 3));
        doNotShowAgainBtn.setOnClickListener(new LikeAppButtonListener(this, 4));
    }
}
