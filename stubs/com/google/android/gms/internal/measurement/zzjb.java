// Stand-in for the measurement SDK's immutable set type: a fixed set of values.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class zzjb {

    private final Set<Object> values;

    public zzjb(Object... values) {
        this.values = new HashSet<>(Arrays.asList(values));
    }

    public boolean contains(Object value) {
        return values.contains(value);
    }
}
