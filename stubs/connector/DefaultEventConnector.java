// Stand-in for Firebase Analytics' connector (not served): only the members that AppHelper's library roles use.
package connector;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps each event it is given. */
public class DefaultEventConnector implements EventConnector {
    public final List<Object[]> events = new ArrayList<>();

    public void send(String origin, String name, Bundle params) {
        this.events.add(new Object[]{origin, name, params});
    }
}
