/*
 * kind and flag are stored but never read here; both results only write a debug line under the
 * KeyboardFragment tag, with no toast or retry.
 */
package app.callbacks;

import android.util.Log;

/**
 * KeyCallback of the keyboard screen's keys. The screen itself prompts for a TV, so the results
 * are only logged.
 */
public final class CommandCallback implements KeyCallback {
    public final int kind;
    public final boolean flag;

    public CommandCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onNoDevice() {
        Log.d("KeyboardFragment", "no TV answered the key");
    }

    @Override
    public final void onSent() {
        Log.d("KeyboardFragment", "key sent");
    }
}
