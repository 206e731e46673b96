/*
 * Lets an activity check a request code before PermissionRequester passes it to
 * Activity.requestPermissions on API 23 and later.
 */
package app.support;

public interface PermissionResultValidator {
    public void validateRequestPermissionsRequestCode(int code);
}
