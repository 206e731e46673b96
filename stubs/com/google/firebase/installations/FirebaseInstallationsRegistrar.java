// Stand-in for Firebase installations' registrar: installations do not run here, so there is no component.
package com.google.firebase.installations;

import app.database.dao.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
