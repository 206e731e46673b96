/*
 * Opens the IP setup dialog from the drawer before each test, then drives it as a user would. A
 * valid address is stored and shown in the drawer once the TV answers. Bad addresses only raise a
 * snackbar inside the dialog. The help button opens a HelpDialog that survives recreation of the
 * activity.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.remote.AppStore;
import app.resources.ViewIds;

import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IpSetupDialogTest {
  @Rule
  public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(false);
  private MainActivity main;
  private IpSetupDialog dialog;

  @Before
  public void openFromTheDrawer() throws Exception {
    main = AppTestSupport.launch();
    main.navigationView.getMenu().performIdentifierAction(ViewIds.ip_setup_item, 0);
    dialog = (IpSetupDialog) ShadowDialog.getLatestDialog();
  }

  /**
   * Searches the view tree depth first for a TextView whose text equals text exactly. connect
   * looks for its snackbar under the dialog's decor view.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  private boolean connect(String address, String expectedSnackbar) throws Exception {
    dialog.ipEditText.setText(address);
    dialog.connectButton.performClick();
    // Gives false if the message does not appear within 5 s.
    return AppTestSupport.idleUntil(() -> shows(dialog.getWindow().getDecorView(), expectedSnackbar), 5000);
  }

  @Test
  public void aTypedAddressIsSavedCheckedOnTheTvAndShownInTheDrawer() throws Exception {
    // its "Connecting ..." snackbar goes with the dialog as soon as the TV answers, so only the outcome is checked
    dialog.ipEditText.setText("127.0.0.1");
    dialog.connectButton.performClick();
    // A logged GET / request shows the app reached the TV at the typed address before the dialog
    // closed.
    assertTrue(AppTestSupport.idleUntil(() -> tv.log().contains("GET /") && !dialog.isShowing(), 5000));
    assertEquals("127.0.0.1", AppStore.getInstance(main).getConnectedDevice().getHostAddress());
    assertEquals("IP: 127.0.0.1", main.navigationView.getMenu().findItem(ViewIds.current_device).getTitle().toString());
  }

  @Test
  public void anEmptyOrShortAddressOnlyShowsTheSnackbar() throws Exception {
    assertTrue(connect("", "IP Address is empty!"));
    // The second address is typed into the same open dialog, and three dotted parts are refused.
    assertTrue(connect("192.168.1", "IP Address is not correct!"));
    assertTrue(dialog.isShowing());
    // Neither attempt may store a device.
    assertNull(AppStore.getInstance(main).getConnectedDevice());
  }

  @Test
  public void helpShowsTheIpSetupPage() throws Exception {
    dialog.findViewById(ViewIds.help_button).performClick();
    AppTestSupport.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("HelpDialog") != null, 5000);
    HelpDialog help = (HelpDialog) main.getSupportFragmentManager().findFragmentByTag("HelpDialog");
    assertEquals("file:///android_asset/ip_setup_help.html", shadowOf(help.webView).getLastLoadedUrl());

    // a rotation restores the help page in the new activity
    MainActivity rotated = (MainActivity) AppTestSupport.controller(main).recreate().get();
    assertTrue(rotated.getSupportFragmentManager().findFragmentByTag("HelpDialog") instanceof HelpDialog);
  }
}
