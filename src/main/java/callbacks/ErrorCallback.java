/*
 * Carries no details, so the callee learns only that a failure happened.
 */
package callbacks;

/**
 * Told when a request to the TV failed (AppHelper's Volley error listener calls it).
 */
public interface ErrorCallback {
    void onError();
}
