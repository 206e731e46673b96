package callbacks;

import app.callbacks.KeyCallback;

/**
 * The result of a key sent from a screen that rediscovers the TV when none is saved.
 */
public interface DiscoveryListener extends KeyCallback {
}
