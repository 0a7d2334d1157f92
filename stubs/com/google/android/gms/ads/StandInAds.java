// Stand-in helper for the Google Mobile Ads SDK (not part of the real SDK): answers loads on the
// main thread, plays the one full-screen ad on screen, and lets the caller (a test, or the user's
// back) dismiss it. A test may make the next show fail, as the SDK reports an ad it can't show.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public abstract class StandInAds {
    private static StandInAds showing;
    private static int shownCount;
    private static boolean failNextShow;
    private FullScreenContentCallback callback;
    private Dialog dialog;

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

    /** Puts a plain full-screen ad over the activity; the user's back closes it. */
    public void show(Activity activity) {
        if (failNextShow) {
            failNextShow = false;
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(0, "Stand-in: show failed", "com.google.android.gms.ads"));
            return;
        }
        showing = this;
        shownCount++;
        TextView text = new TextView(activity);
        text.setText("Ad");
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(text);
        dialog.setOnCancelListener(d -> closed());
        dialog.show();
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    private void closed() {
        if (showing == this) showing = null;
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }

    /** The full-screen ad now on screen, or null. */
    public static StandInAds showing() {
        return showing;
    }

    /** How many times a full-screen ad was put on screen. */
    public static int shownCount() {
        return shownCount;
    }

    /** For a test: the next show reports onAdFailedToShowFullScreenContent and puts nothing on screen. */
    public static void failNextShow() {
        failNextShow = true;
    }

    /** Closes the ad on screen; returns false when none is showing. */
    public static boolean dismiss() {
        StandInAds ad = showing;
        if (ad == null) return false;
        ad.dialog.setOnCancelListener(null);
        ad.dialog.dismiss();
        ad.closed();
        return true;
    }
}
