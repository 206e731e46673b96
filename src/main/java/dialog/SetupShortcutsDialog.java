/*
 * Builds a dialog without a title from setup_shortcuts_dialog. Its two buttons share one listener
 * class, told apart by kind: 0 for reset and 1 for close.
 */
package dialog;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.fenraren.tvremoteroku.MainActivity;

/**
 * The phone-key shortcuts dialog of the drawer: its reset button puts the key mapping back to the
 * defaults, its close button closes it.
 */
public final class SetupShortcutsDialog extends Dialog {

	/**
	 * The activity whose key mapping is set.
	 */
	public final MainActivity activity;

	/**
	 * Creates SetupShortcutsDialog.
	 * @param context The context
	 * @param activity The activity
	 */
	public SetupShortcutsDialog(final Context context, final MainActivity activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature before setContentView and throws if the content is
		// already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.setup_shortcuts_dialog);
		// The listener receives this dialog, which gives it access to the activity field.
		findViewById(ViewIds.reset_shortcuts).setOnClickListener(new ResetKeyMappingListener(this, 0));
		findViewById(ViewIds.close_button).setOnClickListener(new ResetKeyMappingListener(this, 1));
	}
}
