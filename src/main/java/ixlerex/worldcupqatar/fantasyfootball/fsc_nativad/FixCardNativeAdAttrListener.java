/*
 * Forwards each nativ_listner load callback, with its arguments unchanged, to the matching
 * inflate_NATIV_ method of a new Reddit_view_Ad_sdk, as the Card listeners do. nativad_Card_Fix_h
 * supplies it from its two-argument constructor, where the manager call gets true as its last
 * argument.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.nativ_listner;

public final class FixCardNativeAdAttrListener implements nativ_listner {

    /**
     * Set once by the constructor and read by every callback.
     */
    public final Context context;

    public FixCardNativeAdAttrListener(Context context) {
        this.context = context;
    }


    @Override
    public final void on_admob_loded(Object nativeAd, ViewGroup container, boolean is_fnh) {

        new Reddit_view_Ad_sdk(context).inflate_NATIV_ADMOB(nativeAd,container,is_fnh);
    }

    @Override
    public final void on_startapp_loded(Object nativeAd, ViewGroup container, boolean is_fnh) {
        new Reddit_view_Ad_sdk(context).inflate_NATIV_STARTAPP(nativeAd,container,is_fnh);
    }

    @Override
    public final void on_facebook_loded(Object nativeAd, ViewGroup container, boolean is_fnh) {

        new Reddit_view_Ad_sdk(context).inflate_NATIV_FB(nativeAd,container,is_fnh);
    }
}
