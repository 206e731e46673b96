// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package keys;

import java.util.HashMap;
import java.util.Map;

public class KeysMap {
    public final Map keys = new HashMap();

    public Map getKeys() {
        return new HashMap(this.keys);
    }
}
