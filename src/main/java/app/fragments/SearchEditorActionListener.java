/*
 * Handles editor actions in two ways, chosen by type. Type 0 sends a "Search" key for a connected
 * KeyboardFragment, or shows the reconnect prompt, and returns false so default handling
 * continues. Any other type resubmits a SearchView's current query and returns true to consume the
 * action.
 */
package app.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

// Shared editor action listener; type selects how target is handled.
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final int type;
  public final Object target;

  public SearchEditorActionListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
    switch (this.type) {
      case 0:
        KeyboardFragment keyboardFragment = (KeyboardFragment) this.target;
        if (keyboardFragment.isConnected()) {
          keyboardFragment.sendKey("Search");
        } else {
          keyboardFragment.showReconnectPrompt();
        }
        return false;
      default:
        SearchView searchView = (SearchView) this.target;
        searchView.setQuery(searchView.getQuery(), true);
        return true;
    }
  }
}
