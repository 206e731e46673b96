// Stand-in for a leftover of a library's code shrinking: m takes a value and does nothing with it.
package com.connectsdk.service;

public final class a_2 {

    private a_2() {
    }

    public static void m(Object value) {
    }
}
