package app.fragments;

import android.view.KeyEvent;
import android.view.View;

public final class SearchKeyListener implements View.OnKeyListener {
  public final KeyboardFragment fragment;

  public SearchKeyListener(KeyboardFragment keyboardFragment) {
    this.fragment = keyboardFragment;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    KeyboardFragment keyboardFragment = this.fragment;
    if (!keyboardFragment.isConnected()) {
      keyboardFragment.showReconnectPrompt();
      return false;
    }
    // A deletion in the text reaches the text watcher, so only a press of the delete (backspace)
    // key on an empty field is sent here, once, on its way down.
    if (keyCode != KeyEvent.KEYCODE_DEL || keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyboardFragment.textInput.length() > 0) {
      return false;
    }
    keyboardFragment.onBackspaceClick(keyboardFragment.textInput);
    return false;
  }
}
