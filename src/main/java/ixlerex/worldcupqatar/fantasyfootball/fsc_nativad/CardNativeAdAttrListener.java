/*
 * Routes each nativ_listner load callback to the matching inflate_NATIV_ method, not the BIG
 * variant, on a new Reddit_view_Ad_sdk built from the stored Context, passing every argument
 * through. nativad_Card supplies it from its two-argument constructor.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.nativ_listner;

public final class CardNativeAdAttrListener implements nativ_listner {

    public final Context context;

    public CardNativeAdAttrListener(Context context) {
        this.context = context;
    }


    /**
     * The callback name picks the inflate method, and the untyped nativeAd is passed on as is.
     */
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
