/*
 * Adapts a zzef to the zzil interface. Every method forwards its arguments unchanged to a
 * differently named method on the delegate and returns its result as is. The class keeps no state
 * besides the delegate.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class MeasurementWrapper implements zzil {
	
	/**
	 * The delegate is stored without a null check, so a null one fails with NullPointerException
	 * on the first forwarded call.
	 */
	public MeasurementWrapper(zzef delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public final int zza(String s) {
		return delegate.zza(s);
	}
	
	@Override
	public final long zzb() {
		return delegate.zzb();
	}
	
	/**
	 * The interface and delegate method names differ, so each pairing, like zzg to zzi here, must
	 * be kept exactly.
	 */
	@Override
	public final Object zzg(int i) {
		return delegate.zzi(i);
	}
	
	@Override
	public final String zzh() {
		return delegate.zzm();
	}
	
	@Override
	public final String zzi() {
		return delegate.zzn();
	}
	
	@Override
	public final String zzj() {
		return delegate.zzo();
	}
	
	@Override
	public final String zzk() {
		return delegate.zzp();
	}
	
	/**
	 * The raw List is returned as the delegate gives it, with no copy or type check.
	 */
	@Override
	public final List zzm(String s, String t1) {
		return delegate.zzq(s, t1);
	}
	
	@Override
	public final Map zzo(String s, String t1, boolean z) {
		return delegate.zzr(s, t1, z);
	}
	
	@Override
	public final void zzp(String s) {
		delegate.zzv(s);
	}
	
	@Override
	public final void zzq(String s, String t1, Bundle bundle) {
		delegate.zzw(s, t1, bundle);
	}
	
	@Override
	public final void zzr(String s) {
		delegate.zzx(s);
	}
	
	@Override
	public final void zzs(String s, String t1, Bundle bundle) {
		delegate.zzz(s, t1, bundle);
	}
	
	@Override
	public final void zzt(String t1, String t2, Bundle bundle, long j) {
		delegate.zzA(t1, t2, bundle, j);
	}
	
	@Override
	public final void zzu(zzhg zzhg) {
		delegate.zzC(zzhg);
	}
	
	@Override
	public final void zzv(Bundle bundle) {
		delegate.zzE(bundle);
	}
	
	@Override
	public final void zzw(zzhf zzhf) {
		delegate.zzK(zzhf);
	}
	
	@Override
	public final void zzx(zzhg zzhg) {
		delegate.zzP(zzhg);
	}
	
	/**
     * The delegate.
     */
	public final zzef delegate;
	
}
