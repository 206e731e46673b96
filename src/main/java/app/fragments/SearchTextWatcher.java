package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;

import app.remote.AppStore;

public final class SearchTextWatcher implements TextWatcher {
  /**
   * The field's text without zero-width spaces, updated after every change.
   */
  public String lastText;
  public final KeyboardFragment fragment;

  public SearchTextWatcher(KeyboardFragment fragment) {
    this.fragment = fragment;
    this.lastText = "";
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // A zero-width space keeps the field non-empty so backspace still produces events
    if (editable.length() == 0) {
      editable.append("\u200b");
    }
    this.lastText = editable.toString().replace("\u200b", "");
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    KeyboardFragment keyboardFragment = this.fragment;
    UPnPDevice connectedDevice = AppStore.getInstance((MainActivity) keyboardFragment.getActivity())
            .getConnectedDevice();
    if (connectedDevice != null && connectedDevice.getHostAddress() != null &&
        !connectedDevice.getHostAddress().isEmpty())
    {
      // An empty sequence means the placeholder itself was deleted, so one backspace is sent.
      if (charSequence.length() == 0) {
        keyboardFragment.onBackspaceClick(keyboardFragment.textInput);
        // The TV's text went with the field's, so the placeholder appended next is no deletion.
        this.lastText = "";
        return;
      }
      String replace = charSequence.toString().replace("\u200b", "");
      char[] charArray = this.lastText.toCharArray();
      char[] charArray2 = replace.toCharArray();
      int removed = 0;
      int min = Math.min(charArray.length, charArray2.length);
      int index = 0;
      // Find the length of the common prefix of the old and new text
      while (true) {
        if (index >= min) {
          break;
        } else if (charArray[index] != charArray2[index]) {
          min = index;
          break;
        } else {
          index++;
        }
      }
      // Example: lastText "hello", new text "help". The common prefix is 3, so 2 backspaces are
      // sent and then "p". With a prefix of 0, every old character is deleted before the new text.
      if (min < this.lastText.length()) {
        while (removed < this.lastText.length() - min) {
          keyboardFragment.onBackspaceClick(keyboardFragment.textInput);
          removed++;
        }
      }
      // Only the part after the common prefix is sent.
      if (min < replace.length()) {
        keyboardFragment.sendKey(replace.substring(min));
        return;
      }
      return;
    }
    // With no device or an empty host address, nothing is sent, but afterTextChanged still updates
    // lastText.
    keyboardFragment.showReconnectPrompt();
  }
}
