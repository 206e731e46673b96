package app.fragments;

import android.view.KeyEvent;
import android.view.View;

public final class SearchKeyListener implements View.OnKeyListener {
  public final KeyboardFragment remoteFragment;

  public SearchKeyListener(KeyboardFragment keyboardFragment) {
    this.remoteFragment = keyboardFragment;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    KeyboardFragment keyboardFragment = this.remoteFragment;
    if (!keyboardFragment.isConnected()) {
      keyboardFragment.showReconnectPrompt();
      return false;
    }
    // 67 is the delete (backspace) key code
    if (keyCode != 67) {
      return false;
    }
    keyboardFragment.onBackspaceClick(keyboardFragment.textInput);
    return false;
  }
}
