/*
 * Holds a config whose diff callback is stored as a plain Object.
 */
package recycler;

/**
 * Library-internal (a list differ as its diff callback reads it): the config holding the item
 * callback.
 */
public class DiffHost {
    public Config config;

    public static final class Config {
        public Object diffCallback;
    }
}
