// Stand-in for the Google Mobile Ads SDK's internal zzt (not the real SDK). zzz() is where the
// real runtime hands out its web-view factory; app.media builds its own web views, so nothing is
// needed here.
package com.google.android.gms.ads.internal;

public final class zzt {

    private zzt() {
    }

    public static void zzz() {
    }
}
