/*
 * Works like the other big listeners: each nativ_listner callback passes its ad object, container
 * and is_fnh flag straight to the matching inflate_BIG_NATIV_ method of a new Reddit_view_Ad_sdk.
 * nativ_ad_big_size uses it from its three-argument constructor.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.nativ_listner;

public final class BigNativeAdStyledListener implements nativ_listner {

    /**
     * Final and set once, this is the only state each callback needs.
     */
    public final Context context;

    public BigNativeAdStyledListener(Context context) {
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
