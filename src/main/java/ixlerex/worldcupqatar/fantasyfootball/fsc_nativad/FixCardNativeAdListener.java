/*
 * Routes each nativ_listner load callback to the matching inflate_NATIV_ method on a fresh
 * Reddit_view_Ad_sdk, passing the ad object, container and is_fnh flag through. nativad_Card_Fix_h
 * passes one from its one-argument constructor.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.nativ_listner;

public final class FixCardNativeAdListener implements nativ_listner {

    public final Context context;

    public FixCardNativeAdListener(Context context) {
        this.context = context;
    }

    /**
     * The flag is not inspected, so whatever value arrives reaches the inflate method.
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
