/*
 * Each public method only picks a layout id for its network and size. The private helper for that
 * network casts the untyped ad to the SDK's type and pulls out the three texts, and show does the
 * shared view work. Because the parameter is Object, an ad from the wrong network compiles and
 * fails only at the cast, with a ClassCastException.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

/**
 * Fills an ad view with a loaded ad: inflates the network's layout (the fixed-height one when
 * is_Fix), binds headline, body and call to action, and puts it in place of the placeholder.
 */
public class Reddit_view_Ad_sdk {
    /**
     * Used only to get the inflater, so the ad layouts take their theme from this context.
     */
    private final Context context;

    public Reddit_view_Ad_sdk(Context context) {
        this.context = context;
    }

    public void inflate_NATIV_BANNER_ADMOB(Object ad, ViewGroup ad_view, boolean is_Fix) {
        // Example: is_Fix true picks reddit_ads_nativ_banner_admob_fix_h, and false picks the
        // plain reddit_ads_nativ_banner_admob.
        admob(ad, ad_view, is_Fix ? R.layout.reddit_ads_nativ_banner_admob_fix_h : R.layout.reddit_ads_nativ_banner_admob);
    }

    public void inflate_NB_FB(Object ad, ViewGroup ad_view, boolean is_Fix) {
        facebook(ad, ad_view, is_Fix ? R.layout.reddit_ads_nativ_banner_fb_fix_h : R.layout.reddit_ads_nativ_banner_fb);
    }

    public void inflate_NB_STARTAPP(Object ad, ViewGroup ad_view, boolean is_Fix) {
        startapp(ad, ad_view, is_Fix ? R.layout.reddit_ads_nativ_banner_startapp_fix_h : R.layout.reddit_ads_nativ_banner_startapp);
    }

    public void inflate_NATIV_ADMOB(Object ad, ViewGroup ad_view, boolean is_Fix) {
        admob(ad, ad_view, is_Fix ? R.layout.reddit_ads_nativ_admob_fix_h : R.layout.reddit_ads_nativ_admob);
    }

    public void inflate_NATIV_FB(Object ad, ViewGroup ad_view, boolean is_Fix) {
        facebook(ad, ad_view, is_Fix ? R.layout.reddit_ads_nativ_fb_fix_h : R.layout.reddit_ads_nativ_fb);
    }

    public void inflate_NATIV_STARTAPP(Object ad, ViewGroup ad_view, boolean is_Fix) {
        startapp(ad, ad_view, is_Fix ? R.layout.reddit_ads_nativ_startapp_fix_h : R.layout.reddit_ads_nativ_startapp);
    }

    /**
     * The three big variants accept is_Fix but ignore it; each network has a single nocard layout
     * for this size.
     */
    public void inflate_BIG_NATIV_ADMOB(Object ad, ViewGroup ad_view, boolean is_Fix) {
        admob(ad, ad_view, R.layout.reddit_ads_big_nativ_admob_nocard);
    }

    public void inflate_BIG_NATIV_FB(Object ad, ViewGroup ad_view, boolean is_Fix) {
        facebook(ad, ad_view, R.layout.reddit_ads_big_nativ_fb_nocard);
    }

    public void inflate_BIG_NATIV_STARTAPP(Object ad, ViewGroup ad_view, boolean is_Fix) {
        startapp(ad, ad_view, R.layout.reddit_ads_big_nativ_startapp_nocard);
    }

    private void admob(Object ad, ViewGroup ad_view, int layout) {
        NativeAd nativeAd = (NativeAd) ad;
        show(ad_view, layout, nativeAd.getHeadline(), nativeAd.getBody(), nativeAd.getCallToAction());
    }

    private void facebook(Object ad, ViewGroup ad_view, int layout) {
        com.facebook.ads.NativeAd nativeAd = (com.facebook.ads.NativeAd) ad;
        show(ad_view, layout, nativeAd.getAdHeadline(), nativeAd.getAdBodyText(), nativeAd.getAdCallToAction());
    }

    private void startapp(Object ad, ViewGroup ad_view, int layout) {
        NativeAdDetails nativeAd = (NativeAdDetails) ad;
        show(ad_view, layout, nativeAd.getTitle(), nativeAd.getDescription(), nativeAd.getCallToAction());
    }

    private void show(ViewGroup ad_view, int layout, String headline, String body, String callToAction) {
        // Inflating against ad_view with attach false gives the new root its layout params from
        // that container and leaves the adding to the calls below. Each layout must hold TextViews
        // with the ids ad_headline, ad_body and ad_call_to_action, or the lookups fail.
        View adLayout = LayoutInflater.from(context).inflate(layout, ad_view, false);
        ((TextView) adLayout.findViewById(R.id.ad_headline)).setText(headline);
        ((TextView) adLayout.findViewById(R.id.ad_body)).setText(body);
        ((TextView) adLayout.findViewById(R.id.ad_call_to_action)).setText(callToAction);
        // Clearing first drops the placeholder or an ad shown before, so repeated calls leave
        // exactly one child.
        ad_view.removeAllViews();
        ad_view.addView(adLayout);
    }
}
