// Stand-in for library helpers merged under one name. u: Play Billing's log entry for a failed call.
package com.bumptech.glide;

import b1.f_2;

public final class d_2 {

    private d_2() {
    }

    public static Object u(int reason, int operation, f_2 result) {
        return "reason " + reason + ", operation " + operation + ": " + result;
    }
}
