/*
 * Forwards data-loading events from fsc_util to the splash screen. Redirect and update URLs go to
 * the splash activity, while extra data and success go to the task's own listener.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import org.json.JSONArray;
import org.json.JSONObject;

import ixlerex.worldcupqatar.fantasyfootball.fsc_util.getDataListner;

public final class SplashCallbackForwarder
implements getDataListner {
    public final Reddit_SplashActivity.DataLoadTask splashHolder;

    public SplashCallbackForwarder(Reddit_SplashActivity.DataLoadTask holder) {
        this.splashHolder = holder;
    }

    /**
     * Reload requests are accepted and ignored here.
     */
    @Override
    public final void reloadActivity() {
    }

    @Override
    public final void onRedirect(String url) {
        this.splashHolder.splashActivity.redirect(url);
    }

    @Override
    public final void onUpdate(String url) {
        this.splashHolder.splashActivity.update(url);
    }

    /**
     * The more-apps list is accepted and dropped here.
     */
    @Override
    public final void ongetMoreApp(JSONArray data) {
    }

    @Override
    public final void ongetExtradata(JSONObject data) {
        this.splashHolder.listener.ongetExtradata(data);
    }

    @Override
    public final void onsuccess() {
        this.splashHolder.listener.onsuccess();
    }
}
