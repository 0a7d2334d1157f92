/*
 * Implements nativ_listner by forwarding each load callback, with its ad object, container and
 * is_fnh flag unchanged, to the matching inflate_BIG_NATIV_ method of a new Reddit_view_Ad_sdk
 * built from the stored Context; the listener keeps no other state.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.nativ_listner;

public final class BigNativeAdAttrListener implements nativ_listner {

    /**
     * Set once by the constructor and read by every callback.
     */
    public final Context context;

    public BigNativeAdAttrListener(Context context) {
        this.context = context;
    }


    @Override
    public final void on_admob_loded(Object nativeAd, ViewGroup container, boolean is_fnh) {
     new Reddit_view_Ad_sdk(context).inflate_BIG_NATIV_ADMOB(nativeAd,container,is_fnh);
    }

    @Override
    public final void on_startapp_loded(Object nativeAd, ViewGroup container, boolean is_fnh) {
        new Reddit_view_Ad_sdk(context).inflate_BIG_NATIV_STARTAPP(nativeAd,container,is_fnh);
    }

    @Override
    public final void on_facebook_loded(Object nativeAd, ViewGroup container, boolean is_fnh) {
        new Reddit_view_Ad_sdk(context).inflate_BIG_NATIV_FB(nativeAd,container,is_fnh);
    }
}
