/*
 * Handles taps on RemoteController's input control. Action 0 opens a themed popup listing six
 * input sources, and InputMenuItemClickListener handles the item the user picks. Any other action
 * opens the system Wi-Fi settings screen.
 */
package app.fragments;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupMenu;

import com.fenraren.tvremoteroku.MainActivity;

import app.resources.StyleIds;

public final class InputMenuClickListener implements View.OnClickListener {
    public final int action;
    public final RemoteController fragment;

    public InputMenuClickListener(RemoteController fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                RemoteController fragment = this.fragment;

                // Wrapping the activity in a theme context is what applies the popup style,
                // because a PopupMenu takes its look from the context it is built with.
                ContextThemeWrapper wrapper = new ContextThemeWrapper(
                        (MainActivity)fragment.getActivity(), StyleIds.PopupMenuL
                );
                PopupMenu popupMenu = new PopupMenu(wrapper, view);

                // Add input source options
                popupMenu.getMenu().add("Tuner");
                popupMenu.getMenu().add("HDMI1");
                popupMenu.getMenu().add("HDMI2");
                popupMenu.getMenu().add("HDMI3");
                popupMenu.getMenu().add("HDMI4");
                popupMenu.getMenu().add("AV1");

                // The item listener builds its command from these titles ("HDMI2" becomes
                // "InputHDMI2"), so renaming an item changes the command that is sent.
                InputMenuItemClickListener listener = new InputMenuItemClickListener(fragment);
                popupMenu.setOnMenuItemClickListener(listener);
                popupMenu.show();
                break;
            default:
                // This is the platform's Wi-Fi settings action string. It is started through the
                // fragment, so the screen opens from the fragment's host activity.
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                this.fragment.startActivity(intent);
        }

    }
}
