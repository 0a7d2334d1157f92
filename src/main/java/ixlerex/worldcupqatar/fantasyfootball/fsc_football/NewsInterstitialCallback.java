/*
 * A Reddit_AppManager.MyCallback that does nothing when callbackCall is invoked.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

public final class NewsInterstitialCallback implements Reddit_AppManager.MyCallback {
    public NewsInterstitialCallback() {
    }

    @Override
    public final void callbackCall() {
    }
}
