/*
 * A Reddit_AppManager.MyCallback whose callbackCall runs no code when invoked.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

public final class LeagueInterstitialCallback implements Reddit_AppManager.MyCallback {
    public LeagueInterstitialCallback() {
    }

    @Override
    public final void callbackCall() {
    }
}
