/*
 * Passes every nativ_listner load callback on unchanged to the matching inflate_NATIV_ method of a
 * new Reddit_view_Ad_sdk built from the stored Context. nativad_Card_Fix_h uses it from its
 * three-argument constructor.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_nativad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.nativ_listner;

public final class FixCardNativeAdStyledListener implements nativ_listner {

    /**
     * This is the only state. Each callback makes a new Reddit_view_Ad_sdk from it, so nothing is
     * reused between calls.
     */
    public final Context context;

    public FixCardNativeAdStyledListener(Context context) {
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
