package ixlerex.worldcupqatar.fantasyfootball;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Neither callback stores anything. onResponse only prints the body, and onFailure cancels the call.
 */
public final class CounterCallback implements Callback<Reddit_LocalAdsData> {

    @Override
    public final void onResponse(Call<Reddit_LocalAdsData> call, Response<Reddit_LocalAdsData> response) {
        System.out.println(response.body());
    }

    @Override
    public final void onFailure(Call<Reddit_LocalAdsData> call, Throwable t) {
        call.cancel();
    }
}
