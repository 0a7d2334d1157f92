/*
 * Passes each nativ_listner load callback, with the ad object, container and is_fnh flag as
 * received, to the matching inflate_NATIV_ method of a new Reddit_view_Ad_sdk made from the stored
 * Context. nativad_Card uses it from its three-argument constructor.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.nativ_listner;

public final class CardNativeAdStyledListener implements nativ_listner {

    /**
     * This is set once and is the only state, so repeated callbacks do not affect each other.
     */
    public final Context context;

    public CardNativeAdStyledListener(Context context) {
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
