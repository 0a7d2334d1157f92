/*
 * Receives banner load results for the three-argument bannerad_Card constructor and sends them on
 * to Reddit_view_Ad_sdk. Each callback builds a new helper from the stored context and keeps
 * nothing between calls.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_bannerad;

import android.content.Context;
import android.view.ViewGroup;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_view_Ad_sdk;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.banner_listner;

public final class BannerCardLoadListener2 implements banner_listner {
    public final Context context;

    public BannerCardLoadListener2(Context context) {
        this.context = context;
    }
    @Override
    public void on_admob_loded(Object ad, ViewGroup ad_view, boolean is_Fix) {

        // The ad, target container and is_Fix flag pass through as given; the three callbacks
        // differ only in the helper method they call.
        new Reddit_view_Ad_sdk(context).inflate_NATIV_BANNER_ADMOB(ad, ad_view,is_Fix);

    }
    @Override
    public void on_facebook_loded(Object ad, ViewGroup ad_view, boolean is_Fix) {
        new Reddit_view_Ad_sdk(context).inflate_NB_FB(ad, ad_view,is_Fix);
    }
    @Override
    public void on_startapp_loded(Object ad, ViewGroup ad_view, boolean is_Fix) {
        new Reddit_view_Ad_sdk(context).inflate_NB_STARTAPP(ad, ad_view,is_Fix);
    }

}
