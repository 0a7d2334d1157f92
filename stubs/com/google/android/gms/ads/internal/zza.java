// Stand-in for the Google Mobile Ads SDK's internal zza (not the real SDK): the one ads-runtime
// object that zza() hands out.
package com.google.android.gms.ads.internal;

public final class zza {
    private static final zza INSTANCE = new zza();

    private zza() {
    }

    public static zza zza() {
        return INSTANCE;
    }
}
