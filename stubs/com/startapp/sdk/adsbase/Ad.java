// Stand-in for the Start.io (StartApp) SDK's Ad (not the real SDK).
package com.startapp.sdk.adsbase;

public abstract class Ad {
    public String getErrorMessage() {
        return null;
    }
}
