// Stand-in for the Start.io (StartApp) SDK's StartAppNativeAd (not the real SDK): one plain ad,
// unless StartAppSDK was given an empty app id; the answer comes on the main thread.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<>();
    private String error;

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.appId == null || StartAppSDK.appId.isEmpty()) {
                error = "No fill: empty app id";
                listener.onFailedToReceiveAd(this);
            } else {
                ads.add(new NativeAdDetails());
                listener.onReceiveAd(this);
            }
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }

    @Override
    public String getErrorMessage() {
        return error;
    }
}
