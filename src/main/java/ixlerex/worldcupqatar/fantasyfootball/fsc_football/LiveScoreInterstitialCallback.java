/*
 * Supplies a Reddit_AppManager.MyCallback where one is required; invoking callbackCall has no
 * effect.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

public final class LiveScoreInterstitialCallback implements Reddit_AppManager.MyCallback {
    public LiveScoreInterstitialCallback() {
    }

    @Override
    public final void callbackCall() {
    }
}
