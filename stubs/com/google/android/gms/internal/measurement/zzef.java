// Stand-in for the measurement SDK's client: the calls that MeasurementWrapper forwards to it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;

import java.util.List;
import java.util.Map;

public interface zzef {
    int zza(String name);

    long zzb();

    Object zzi(int type);

    String zzm();

    String zzn();

    String zzo();

    String zzp();

    List zzq(String name, String clearEventName);

    Map zzr(String origin, String name, boolean includeInternal);

    void zzv(String name);

    void zzw(String origin, String name, Bundle params);

    void zzx(String name);

    void zzz(String origin, String name, Bundle params);

    void zzA(String origin, String name, Bundle params, long timestamp);

    void zzC(zzhg listener);

    void zzE(Bundle params);

    void zzK(zzhf interceptor);

    void zzP(zzhg listener);
}
