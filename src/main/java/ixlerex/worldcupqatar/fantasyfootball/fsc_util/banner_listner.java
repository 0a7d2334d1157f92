package ixlerex.worldcupqatar.fantasyfootball.fsc_util;

import android.view.ViewGroup;

/**
 * Receives the ad that the configured network loaded, with the view it goes in.
 */
public interface banner_listner {
    void on_admob_loded(Object ad, ViewGroup ad_view, boolean is_Fix);

    void on_facebook_loded(Object ad, ViewGroup ad_view, boolean is_Fix);

    void on_startapp_loded(Object ad, ViewGroup ad_view, boolean is_Fix);
}
