/*
 * Handles many buttons of KeyboardFragment with one class, using the type fixed at construction.
 * Type 0 opens DevicePickerActivity. Types 1 to 7 send the named key through
 * MainActivity.sendKeyPress. Any other type deletes the last character of the fragment's text
 * input, or sends a backspace when the input is empty.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.activities.DevicePickerActivity;

// Shared click listener; type selects the remote action sent for the host fragment.
public final class RemoteClickListener implements View.OnClickListener {
  public final int type;
  public final KeyboardFragment host;

  public RemoteClickListener(KeyboardFragment host, int type) {
    this.type = type;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      // Unlike the key cases, this one has no check that the fragment is attached to an activity.
      case 0:
        KeyboardFragment keyboardFragment = this.host;
        keyboardFragment.startActivity(
            new Intent((MainActivity) keyboardFragment.getActivity(), DevicePickerActivity.class));
        break;
      case 1:
        Fragment fragment = this.host;
        // getActivity is null once the fragment is detached; the key press is then dropped
        // silently.
        if (((MainActivity) fragment.getActivity()) != null) {
          ((MainActivity) fragment.getActivity()).sendKeyPress("Back");
        }
        break;
      case 2:
        Fragment fragment2 = this.host;
        if (((MainActivity) fragment2.getActivity()) != null) {
          ((MainActivity) fragment2.getActivity()).sendKeyPress("Home");
        }
        break;
      case 3:
        Fragment fragment3 = this.host;
        if (((MainActivity) fragment3.getActivity()) != null) {
          ((MainActivity) fragment3.getActivity()).sendKeyPress("Right");
        }
        break;
      case 4:
        Fragment fragment4 = this.host;
        if (((MainActivity) fragment4.getActivity()) != null) {
          ((MainActivity) fragment4.getActivity()).sendKeyPress("Left");
        }
        break;
      case 5:
        Fragment fragment5 = this.host;
        if (((MainActivity) fragment5.getActivity()) != null) {
          ((MainActivity) fragment5.getActivity()).sendKeyPress("Up");
        }
        break;
      case 6:
        Fragment fragment6 = this.host;
        if (((MainActivity) fragment6.getActivity()) != null) {
          ((MainActivity) fragment6.getActivity()).sendKeyPress("Down");
        }
        break;
      case 7:
        Fragment fragment7 = this.host;
        if (((MainActivity) fragment7.getActivity()) != null) {
          ((MainActivity) fragment7.getActivity()).sendKeyPress("Select");
        }
        break;
      // Example: text "abc" becomes "ab". A field holding only the zero-width placeholder has
      // length 1, so it is trimmed here as well.
      default:
        KeyboardFragment keyboardFragment2 = this.host;
        String valueOf = keyboardFragment2.textInput.getText().toString();
        // A trimmed text reaches the text watcher, which sends the backspace; an empty one does not.
        if (valueOf.length() > 0) {
          keyboardFragment2.textInput.setText(valueOf.substring(0, valueOf.length() - 1));
          TextInputEditText textInputEditText = keyboardFragment2.textInput;
          // Puts the cursor after the last character of the shortened text.
          textInputEditText.setSelection(textInputEditText.getText().length());
        } else {
          keyboardFragment2.onBackspaceClick(view);
        }
        break;
    }
  }
}
