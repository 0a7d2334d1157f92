// Stand-in for the Start.io (StartApp) SDK's NativeAdDetails (not the real SDK): a plain text ad.
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
    public String getTitle() {
        return "StartApp test ad";
    }

    public String getDescription() {
        return "A plain native ad from the StartApp stand-in.";
    }

    public String getCallToAction() {
        return "Install";
    }
}
