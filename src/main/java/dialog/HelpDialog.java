/*
 * Shows a full-screen help page as a DialogFragment. onCreateDialog removes the title bar.
 * onCreateView inflates the layout, picks a bundled HTML page, decides whether the IP setup button
 * is shown, and wires both buttons to HelpButtonListener. onStart then stretches the window. The
 * page choice comes from EnumHelper.ordinal(mode), not from mode itself.
 */
package dialog;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import util.EnumHelper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Dialog showing help content.
 */
public final class HelpDialog extends DialogFragment {
	
	/**
	 * The activity.
	 */
	public final Activity activity;
	
	/**
     * The close button.
     */
    public Button closeButton;
    
	/**
	 * The webView.
	 */
	public WebView webView;
	
	/**
	 * The helpUrl.
	 */
	public String helpUrl;
	
	/**
	 * The button opening IP setup.
	 */
	public Button ipSetupButton;
	
	/**
	 * The mode. 1 - Pre-shared, 2 - General, 3 - IP setup, 4 - Pin code
	 */
	public final int mode;
	
	/**
	 * Creates HelpDialog.
	 * @param activity The activity
	 */
	public HelpDialog(final Activity activity) {
		this.activity = activity;
		// mode is final and both constructors end here, so it is always 2 and the label switch in
		// onCreateView always logs GENERAL.
		mode = 2;
	}

	/**
	 * Used by the fragment manager to restore the dialog, e.g. after a rotation.
	 */
	public HelpDialog() {
		// A dialog restored this way has a null activity. HelpButtonListener mode 0 checks
		// instanceof MainActivity, which is false for null, so the IP setup button then does
		// nothing.
		this(null);
	}
	
	@Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
	
	@Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(LayoutIds.help_dialog, container, false);
		if (getDialog() != null) { //No title please
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		webView = view.findViewById(ViewIds.help_webView);
		String helpMode = "null";
		switch(mode) {
		case 1:
			helpMode = "PRE_SHARED";
			break;
		case 2:
			helpMode = "GENERAL";
			break;
		case 3:
			helpMode = "IP_SETUP";
			break;
		case 4:
			helpMode = "PIN_CODE";
			break;
		default:
		}
		Log.d("HelpDialog", "HelpMode; " + helpMode);
        setCancelable(true);
	    closeButton = view.findViewById(ViewIds.close_button);
	    ipSetupButton = view.findViewById(ViewIds.open_ip_setup);
	    // mode is always 2 here, so this check always passes.
	    if (mode != 0) {// Not Undefined
		    // Cases 0, 1 and 3 hide the IP setup button, and only case 1 loads the IP setup page.
		    // Case 2 shows the button and wires it to listener mode 0, which opens IpSetupDialog
		    // and dismisses this dialog.
		    switch(EnumHelper.ordinal(mode)) { //help content based on mode
		    case 0:
			    ipSetupButton.setVisibility(View.GONE);
			    helpUrl = "file:///android_asset/device_picker_help.html";
			    break;
		    case 1:
			    ipSetupButton.setVisibility(View.GONE);
			    helpUrl = "file:///android_asset/ip_setup_help.html";
			    break;
		    case 2:
			    helpUrl = "file:///android_asset/device_picker_help.html";
			    ipSetupButton.setVisibility(View.VISIBLE);
			    ipSetupButton.setOnClickListener(new HelpButtonListener(this, 0));
			    break;
		    case 3:
			    ipSetupButton.setVisibility(View.GONE);
			    helpUrl = "file:///android_asset/device_picker_help.html";
			    break;
		    default: //No action
		    }
	    }
        
        closeButton.setOnClickListener(new HelpButtonListener(this, 1));
        // If the ordinal falls outside 0 to 3, helpUrl stays null, nothing is loaded, and the
        // WebView keeps its layout visibility.
        if (helpUrl != null && !helpUrl.isEmpty()) {
        	try {
				// The URL object is built only to validate the string. A MalformedURLException
				// hides the WebView instead of loading.
				new URL(helpUrl);
				webView.setVisibility(View.VISIBLE);
				// Setting a WebViewClient keeps navigation inside this WebView rather than handing
				// links to another app.
				webView.setWebViewClient(new WebViewClient());
				webView.loadUrl(helpUrl);
			} catch (MalformedURLException e) {
				webView.setVisibility(View.GONE);
			}
        }
        
		return view;
	}

	@Override
	public final void onStart() {
		 super.onStart();
		 final Dialog dialog = getDialog();
		 if (dialog != null) {
			 // The window exists by onStart, so the MATCH_PARENT size and transparent background
			 // take effect here and the layout draws its own frame.
			 dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			 dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		 }
	}
 
}
