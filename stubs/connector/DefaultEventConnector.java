// Stand-in for Firebase Analytics' connector: events sent through it go nowhere.
package connector;

import android.os.Bundle;

public class DefaultEventConnector implements EventConnector {

    public void send(String origin, String name, Bundle params) {
    }
}
