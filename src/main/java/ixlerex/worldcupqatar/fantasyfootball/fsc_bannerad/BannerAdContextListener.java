/*
 * Implements banner_listner by building a fresh Reddit_view_Ad_sdk from the stored context on
 * every load callback and handing it the ad object, the target ViewGroup and is_Fix unchanged:
 * on_admob_loded goes to inflate_NATIV_BANNER_ADMOB, on_facebook_loded to inflate_NB_FB, and
 * on_startapp_loded to inflate_NB_STARTAPP.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_bannerad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.banner_listner;

public final class BannerAdContextListener implements banner_listner {

    /**
     * The only state kept; each callback reads it to create its own Reddit_view_Ad_sdk, so no
     * helper instance is shared between calls.
     */
    public final Context context;

    public BannerAdContextListener(Context context) {
        this.context = context;
    }

    @Override
    public final void on_admob_loded(Object nativeAd, ViewGroup ad_view, boolean is_Fix) {
        new Reddit_view_Ad_sdk(context).inflate_NATIV_BANNER_ADMOB(nativeAd,ad_view,is_Fix);
    }
    @Override
    public final void on_facebook_loded(Object nativeAd, ViewGroup ad_view, boolean is_Fix) {
        new Reddit_view_Ad_sdk(context).inflate_NB_FB(nativeAd,ad_view,is_Fix);
    }
    @Override
    public final void on_startapp_loded(Object nativeAd, ViewGroup ad_view, boolean is_Fix) {
        new Reddit_view_Ad_sdk(context).inflate_NB_STARTAPP(nativeAd,ad_view,is_Fix);
    }
}
