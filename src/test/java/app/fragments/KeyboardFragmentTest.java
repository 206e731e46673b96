/*
 * Drives the keyboard screen against the WithTv test TV and checks which keypress requests reach
 * it. open() launches the app, clicks the remote's keyboard button and fetches the
 * KeyboardFragment. The tests then edit its textInput directly or dispatch key events, and read
 * the TV's request log. Keys go out asynchronously, so every check polls the log through
 * AppTestSupport.idleUntil rather than reading it once. Counts are read only after a short extra
 * pause, so surplus requests would also show up.
 */
package app.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import app.resources.ViewIds;

import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The keyboard screen, opened from the remote's keyboard button, types on the TV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardFragmentTest {
    private MainActivity activity;
    private KeyboardFragment keyboard;

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(false);

    /**
     * The main looper is idled so the work posted by the click runs before the fragment is looked
     * up by its tag. Every test calls this before touching keyboard.
     */
    private void open() throws Exception {
        activity = AppTestSupport.launch();
        RemoteController remote = (RemoteController) activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        remote.getView().findViewById(ViewIds.keyboard_button).performClick();
        shadowOf(getMainLooper()).idle();
        keyboard = (KeyboardFragment) activity.getSupportFragmentManager().findFragmentByTag("KeyboardFragment");
    }

    /** The keys the TV got so far, after a pause for stragglers. */
    private List<String> keys() throws InterruptedException {
        // The condition is never true, so this always waits the full 300 ms. That gives requests
        // still in flight time to reach the log before it is filtered.
        AppTestSupport.idleUntil(() -> false, 300);
        return tv.log().stream().filter(l -> l.startsWith("POST /keypress/")).collect(Collectors.toList());
    }

    /** The Backspaces the TV got, once there are at least the expected number (or 5 s have passed). */
    private long backspaces(long expected) throws InterruptedException {
        // Waits until the expected count is reached, then keys() adds its 300 ms pause. One extra
        // Backspace sent late would still be counted and would fail an exact assertEquals.
        AppTestSupport.idleUntil(() -> tv.log().stream().filter("POST /keypress/Backspace"::equals).count() >= expected, 5000);
        return keys().stream().filter("POST /keypress/Backspace"::equals).count();
    }

    private void waitFor(String line) throws InterruptedException {
        // The awaited line is the failure message, so a timeout after 5 s names the request that
        // never arrived.
        assertTrue(line, AppTestSupport.idleUntil(() -> tv.log().contains(line), 5000));
    }

    @Test
    public void typedCharactersGoAsLiteralKeys() throws Exception {
        // Each test that expects keys to arrive saves the TV first.
        // withoutTvTheReconnectPromptShows leaves this out.
        AppTestSupport.saveTv();
        open();
        keyboard.textInput.append("a");
        waitFor("POST /keypress/Lit_a");
        keyboard.textInput.append("b");
        waitFor("POST /keypress/Lit_b");
    }

    @Test
    public void deletingSendsOneBackspace() throws Exception {
        AppTestSupport.saveTv();
        open();
        keyboard.textInput.append("a");
        keyboard.textInput.append("b");
        waitFor("POST /keypress/Lit_b");
        // A DEL down and up pair is dispatched, and the check below expects one Backspace for the
        // pair, not one per event. The text drops from "ab" to "a".
        keyboard.textInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        keyboard.textInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("a", keyboard.textInput.getText().toString());
        assertEquals(1, backspaces(1));

        // the end icon deletes the last character: again one Backspace, also for the text's last one
        TextInputLayout field = keyboard.getView().findViewById(ViewIds.textField);
        field.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals(2, backspaces(2));
        // a DEL on the emptied field still reaches the TV
        keyboard.textInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // Only ACTION_DOWN is dispatched here, on a field the end icon has already emptied. The
        // count goes from 2 to 3.
        assertEquals(3, backspaces(3));
    }

    @Test
    public void aChangedFirstCharacterReplacesTheText() throws Exception {
        AppTestSupport.saveTv();
        open();
        keyboard.textInput.append("i");
        waitFor("POST /keypress/Lit_i");
        // The length stays 1, yet the TV should get Lit_I plus one Backspace for the old "i".
        keyboard.textInput.getText().replace(0, 1, "I");
        waitFor("POST /keypress/Lit_I");
        // the old "i" is deleted on the TV (keys go out concurrently, so their order is not checked)
        assertEquals(1, backspaces(1));
    }

    @Test
    public void searchActionSendsSearch() throws Exception {
        AppTestSupport.saveTv();
        open();
        // onEditorAction is called directly with IME_ACTION_SEARCH, so no soft keyboard takes
        // part.
        keyboard.textInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("POST /keypress/Search");
    }

    @Test
    public void withoutTvTheReconnectPromptShows() throws Exception {
        open();
        assertTrue(AppTestSupport.shows(activity, "Seems like you're not connected to any TVs, Do you want to reconnect?"));
        keyboard.textInput.append("a");
        // keys() waits 300 ms before reading, so a late Lit_a would still be caught.
        assertFalse(keys().contains("POST /keypress/Lit_a"));
    }
}
