/*
 * Checks the saved TV's round trip through AppStore. With nothing saved there is no server URL. A
 * saved UPnPDevice comes back with its friendly name and yields the server URL on port 8060.
 * Unreadable saved data yields no device.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;
import com.fenraren.tvremoteroku.AppTestSupport;
import com.fenraren.tvremoteroku.discovery.UPnPDevice;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStoreTest {

  @Before
  public void freshStore() {
    // Clears stored state so the first assertion starts without a saved device.
    AppTestSupport.reset();
  }

  @Test
  public void savedDeviceComesBackAsTheServerAndCorruptDataMeansNoDevice() {
    Application app = RuntimeEnvironment.getApplication();
    AppStore store = AppStore.getInstance(app);
    assertNull(RokuNetwork.getServerUrl(app));

    UPnPDevice device = new UPnPDevice("127.0.0.1", "");
    device.setFriendlyName("IP: 127.0.0.1");
    store.saveConnectedDevice(device);
    assertEquals("IP: 127.0.0.1", store.getConnectedDevice().getFriendlyName());
    // The server URL is built from the saved device's host address with port 8060.
    assertEquals("http://127.0.0.1:8060", RokuNetwork.getServerUrl(app));

    ((SharedPreferences) store.target).edit().putString("current_connected_device", "{\"hostAddress\":").commit();
    // The saved entry was overwritten with truncated JSON. getConnectedDevice then returns null
    // rather than throwing.
    assertNull(store.getConnectedDevice());
  }
}
