/*
 * Handles the full-screen events of the second AdMob interstitial, reached through
 * Admob2LoadCallback. On dismissal it clears the app manager's admob_ins2, starts loading a new
 * ad, and then calls interstitialCallBack so the app's flow continues. A failure to show takes the
 * same path after the error is logged.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class Admob2InterstitialCallback
extends FullScreenContentCallback {
    public final Reddit_AppManager.Admob2LoadCallback adHolder;

    public Admob2InterstitialCallback(Reddit_AppManager.Admob2LoadCallback holder) {
        this.adHolder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("my_log_admob_ins_2", "The ad was dismissed.");
        this.adHolder.appManager.admob_ins2 = null;
        this.adHolder.appManager.load_admob_2();
        // Runs last, after the held ad has been dropped and the reload requested.
        this.adHolder.appManager.interstitialCallBack();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("my_log_admob_ins_2", "The ad was shown.");
    }

    /** An ad that fails to show is cleared and reloaded as a dismissed one, and the flow goes on. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("my_log_admob_ins_2", adError.getMessage());
        onAdDismissedFullScreenContent();
    }
}
