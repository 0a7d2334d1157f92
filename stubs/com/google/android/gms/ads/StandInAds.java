// Stand-in helper for the Google Mobile Ads SDK (not part of the real SDK): answers loads on the
// main thread, plays the one full-screen ad on screen, and lets the caller (a test, or the user's
// back) dismiss it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInAds {
    private static StandInAds showing;
    private static int shownCount;
    private FullScreenContentCallback callback;

    /** A load fills with a plain ad unless the unit id is empty; the answer comes on the main thread. */
    public static <T> void answer(String adUnitId, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill: empty ad unit id", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        showing = this;
        shownCount++;
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    /** The full-screen ad now on screen, or null. */
    public static StandInAds showing() {
        return showing;
    }

    /** How many times a full-screen ad was put on screen. */
    public static int shownCount() {
        return shownCount;
    }

    /** Closes the ad on screen; returns false when none is showing. */
    public static boolean dismiss() {
        StandInAds ad = showing;
        showing = null;
        if (ad == null) return false;
        if (ad.callback != null) ad.callback.onAdDismissedFullScreenContent();
        return true;
    }
}
