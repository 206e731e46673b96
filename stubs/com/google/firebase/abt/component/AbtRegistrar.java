// Stand-in for Firebase A/B testing's registrar: A/B testing does not run here, so there is no component.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    public static Object a(Object container) {
        // This gives null, where Firebase builds an A/B testing component.
        return null;
    }
}
