// Stand-in for Firebase common's registrar: makes a value safe for a user-agent string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
