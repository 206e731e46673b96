// Stand-in for Play Billing: the builder of a log entry (zzj sets its type, zzc builds it).
package com.google.android.gms.internal.play_billing;

public final class zzfe {
    private int type;

    public zzfe zzj(int type) {
        this.type = type;
        return this;
    }

    public zzff zzc() {
        return new zzff(type);
    }
}
