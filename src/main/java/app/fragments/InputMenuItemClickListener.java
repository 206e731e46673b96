/*
 * Turns a chosen input-menu item into a command by prefixing its title with "Input", so "AV1"
 * becomes "InputAV1", and sends it through the fragment.
 */
package app.fragments;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class InputMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RemoteController fragment;

    public InputMenuItemClickListener(RemoteController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String inputSource = "Input" + item.getTitle().toString();
        this.fragment.sendCommand(3, inputSource);
        // Returning true marks the click as handled.
        return true;
    }
}
