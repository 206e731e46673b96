/*
 * Checks how many times the RokuNetwork retry policy lets a request retry before retry() throws
 * the error back. It covers a timeout, a server error and a refused request.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RokuNetworkTest {

  /**
   * A bare response with the given status code, an empty body and no headers.
   */
  private static NetworkResponse status(int code) {
    return new NetworkResponse(code, new byte[0], false, 0, Collections.emptyList());
  }

  /**
   * Counts the retry() calls that return normally. The loop stops at 100, so a policy that never
   * gives up ends the count there and fails the assertion.
   */
  private static int retriesUntilGivenUp(VolleyError error) {
    RokuNetwork policy = new RokuNetwork();
    int retries = 0;
    try {
      while (retries < 100) {
        policy.retry(error);
        retries++;
      }
    } catch (VolleyError givenUp) {
      // The policy must throw back the very error it was given.
      assertEquals(error, givenUp);
    }
    return retries;
  }

  @Test
  public void retryPolicyGivesUpAfterItsRetryCountAndAtOnceWhenRefused() {
    assertEquals(10, retriesUntilGivenUp(new TimeoutError()));
    assertEquals(10, retriesUntilGivenUp(new ServerError(status(500))));
    // A 403 throws on the first retry, so zero retries.
    assertEquals(0, retriesUntilGivenUp(new AuthFailureError(status(403))));
  }
}
