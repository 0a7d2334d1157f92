/*
 * Shows an app-open ad whenever the process returns to the foreground, and keeps one loaded for
 * the next time. Activity callbacks keep currentActivity set to the last started or resumed
 * activity. The process ON_START event calls showAdIfAvailable, which shows a held ad under four
 * hours old or else calls fetchAd. fetchAd loads only when Reddit_AppManager allows app-open ads
 * and no fresh ad is held, and it saves the ad with its load time. A dismissed or failed ad is
 * cleared and another is fetched.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class Reddit_AdMobAppOpenManager
implements LifecycleObserver,
Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    public static boolean isInternalShow;
    /**
     * Static, set only once an ad is on screen and cleared on dismissal, so an ON_START while an
     * ad is showing does not show a second one.
     */
    private static boolean isShowingAd;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private long loadTime = 0L;
    private final Application smartApp;

    public Reddit_AdMobAppOpenManager(Application smartApp) {
        this.smartApp = smartApp;
        smartApp.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long l) {
        // With l = 4 the limit is 14,400,000 ms, so an ad loaded 3 hours ago passes and one loaded
        // 5 hours ago fails.
        return new Date().getTime() - this.loadTime < l * 3600000L;
    }

    public void fetchAd() {
        // currentActivity is the last activity the callbacks stored; it is null before any start
        // and after any destroy.
        if (Reddit_AppManager.getInstance(this.currentActivity).is_appopen_avilable()) {
            Log.e("my_log_app_open", "fetchAd: 111111");
            // A fresh ad ends the call, while an ad over four hours old falls through and is
            // replaced.
            if (this.isAdAvailable()) {
                Log.e("my_log_app_open", "fetchAd: 22222");
                return;
            }
            this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback(){

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e("my_log_app_open", "fetchAd: 444444444");
                    Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
                }

                @Override
                public final void onAdLoaded(AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    Log.e("my_log_app_open", "fetchAd: 33333");
                    Reddit_AdMobAppOpenManager.this.appOpenAd = ad;
                    // isAdAvailable measures the four-hour age from this time.
                    Reddit_AdMobAppOpenManager.this.loadTime = new Date().getTime();
                }
            };
            AppOpenAd.load(this.smartApp, Reddit_AppManager.getInstance(this.currentActivity).get_admob_appopen_id(), this.getAdRequest(), 1, this.loadCallback);
        }
    }

    public boolean isAdAvailable() {
        boolean available = this.appOpenAd != null && this.wasLoadTimeLessThanNHoursAgo(4L);
        return available;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.e("my_log", "onActivityCreated: ");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e("my_log", "onActivityDestroyed: ");
        // Cleared when any activity is destroyed, not only the stored one; the next start or
        // resume sets it again.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e("my_log", "onActivityPaused: ");
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        Log.e("my_log111", "onActivityPostResumed: ");
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        Log.e("my_log111", "onActivityPostStarted: ");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e("my_log", "onActivityResumed: ");
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.e("my_log", "onActivitySaveInstanceState: ");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("my_log", "onActivityStarted: ");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e("my_log", "onActivityStopped: ");
    }

    @OnLifecycleEvent(value=Lifecycle.Event.ON_START)
    public void onStart() {
        // Fires once for the whole process through the generated adapter, not once per activity.
        this.showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && this.isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback(){

                @Override
                public final void onAdDismissedFullScreenContent() {
                    // Cleared before fetchAd, which returns early while isAdAvailable sees an ad,
                    // so keeping the used ad would block the next load.
                    Reddit_AdMobAppOpenManager.this.appOpenAd = null;
                    isShowingAd = false;
                    Reddit_AdMobAppOpenManager.this.fetchAd();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    // An ad that fails to show is dropped and the next one is loaded.
                    Log.e(LOG_TAG, adError.getMessage());
                    Reddit_AdMobAppOpenManager.this.appOpenAd = null;
                    Reddit_AdMobAppOpenManager.this.fetchAd();
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    // Set when the ad is actually on screen, not when show is called.
                    isShowingAd = true;
                }
            };
            this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            this.appOpenAd.show(this.currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Also reached while an ad is showing; fetchAd then returns early if the held ad is
            // still fresh.
            this.fetchAd();
        }
    }

}
