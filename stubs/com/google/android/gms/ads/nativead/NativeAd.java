// Stand-in for the Google Mobile Ads SDK's NativeAd (not the real SDK): a plain text ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public String getHeadline() {
        return "AdMob test ad";
    }

    public String getBody() {
        return "A plain native ad from the AdMob stand-in.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
