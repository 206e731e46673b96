// Stand-in for Play Billing: a log entry of a billing call (its type), built by zzfe.
package com.google.android.gms.internal.play_billing;

public final class zzff {
    public final int type;

    zzff(int type) {
        this.type = type;
    }

    public static zzfe zzv() {
        return new zzfe();
    }

    @Override
    public String toString() {
        return "billing call of type " + type;
    }
}
