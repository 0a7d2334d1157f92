package ixlerex.worldcupqatar.fantasyfootball;

import u9.COm2_2;

/**
 * Neither callback stores anything. Aux only prints response.Aux, and aux cancels the call.
 */
public final class CounterCallback implements u9.aUM_2<Reddit_LocalAdsData> {

    @Override
    public final void Aux(u9.AUZ_2<Reddit_LocalAdsData> call, COm2_2<Reddit_LocalAdsData> response) {
        System.out.println(response.Aux);
    }

    @Override
    public final void aux(u9.AUZ_2<Reddit_LocalAdsData> call, Throwable t) {
        call.cancel();
    }
}
