// Stand-in for the Start.io (StartApp) SDK's NativeAdPreferences (not the real SDK).
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
}
