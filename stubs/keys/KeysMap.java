// Stand-in for Firebase Crashlytics: the user's custom keys of a report; none are set here.
package keys;

import java.util.HashMap;
import java.util.Map;

public class KeysMap {

    public Map getKeys() {
        // This is always empty, where Crashlytics returns the keys set.
        return new HashMap();
    }
}
