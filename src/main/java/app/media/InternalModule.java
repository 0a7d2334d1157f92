package app.media;

import com.google.android.gms.ads.internal.zza;

/** Provides the ads runtime's internal object. */
public final class InternalModule implements Provider<zza> {

    @Override
    public zza get() {
        return zza.zza();
    }
}
