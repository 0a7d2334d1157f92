package ixlerex.worldcupqatar.fantasyfootball;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final Reddit_AppManager.Admob1LoadCallback loadCallback;

    public InterstitialAdCallback(Reddit_AppManager.Admob1LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("my_log_admob_ins_1", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.e("my_log_admob_ins_1", "The ad was dismissed.");

        // Clears the used ad before reloading, so a later show request does not find the dismissed
        // one.
        loadCallback.appManager.admob_ins1 = null;
        loadCallback.appManager.load_admob_1();

        // The caller's continuation runs on dismissal or a failed show; showing the ad just logs.
        loadCallback.appManager.interstitialCallBack();
    }

    /** An ad that fails to show is cleared and reloaded as a dismissed one, and the flow goes on. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("my_log_admob_ins_1", adError.getMessage());
        onAdDismissedFullScreenContent();
    }
}
