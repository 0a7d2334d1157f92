/*
 * Forwards each nativ_listner load callback, with its arguments untouched, to the matching
 * inflate_BIG_NATIV_ method on a fresh Reddit_view_Ad_sdk made from the stored Context.
 * nativ_ad_big_size hands an instance to Reddit_AppManager from its one-argument constructor.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.nativ_listner;

public final class BigNativeAdListener implements nativ_listner {

    public final Context context;

    public BigNativeAdListener(Context context) {
        this.context = context;
    }


    /**
     * A new Reddit_view_Ad_sdk is built on every call, so nothing carries over between callbacks.
     */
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
