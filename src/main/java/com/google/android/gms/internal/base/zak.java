package com.google.android.gms.internal.base;

import u.g;

public final class zak extends g {
    public zak() {
        super(10);
    }
}
