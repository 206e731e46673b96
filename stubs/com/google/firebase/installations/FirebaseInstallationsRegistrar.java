// Stand-in for Firebase installations' registrar: installations do not run here, so there is no component.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        // This gives null, where Firebase builds its installations component.
        return null;
    }
}
