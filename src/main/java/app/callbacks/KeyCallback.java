/*
 * Both callbacks take no arguments, so the key itself is not reported back.
 */
package app.callbacks;

/**
 * Result of a key sent by RokuNetwork: no saved device, or the key went out.
 */
public interface KeyCallback {
    void onNoDevice();

    void onSent();
}
