// Stand-in for the Start.io (StartApp) SDK's StartAppSDK (not the real SDK): keeps the app id.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
