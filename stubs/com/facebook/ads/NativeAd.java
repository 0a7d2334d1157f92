// Stand-in for the Facebook Audience Network SDK's NativeAd (not the real SDK): a plain text ad
// that loads unless the placement id is empty; the answer comes on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError(1001, "No fill"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdHeadline() {
        return "Facebook test ad";
    }

    public String getAdBodyText() {
        return "A plain native ad from the Facebook stand-in.";
    }

    public String getAdCallToAction() {
        return "Learn More";
    }
}
