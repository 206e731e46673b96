/*
 * Feeds typed text to IpAddressFilter the way Android's InputFilter contract does. A null result
 * means the edit is kept, and an empty string means it is dropped.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannedString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IpAddressFilterTest {

  /**
   * Inserts typed at the end of before, replacing nothing.
   */
  private static CharSequence type(String before, String typed) {
    return new IpAddressFilter().filter(typed, 0, typed.length(), new SpannedString(before),
        before.length(), before.length());
  }

  @Test
  public void keepsPartialAddressesAndDropsWhatCannotBecomeOne() {
    assertNull(type("192.168", "."));
    assertNull(type("192.168.1", ".25"));
    assertEquals("", type("192.168.1.25", "."));
    assertEquals("", type("10.", "256"));
    assertEquals("", type("", "a"));
    // Deleting the last character of 10.0 is kept.
    assertNull(new IpAddressFilter().filter("", 0, 0, new SpannedString("10.0"), 3, 4));
  }
}
