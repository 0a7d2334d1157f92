/*
 * Reads an ad configuration JSON stored as text under "response" in the package-named preferences,
 * and parses it again on every call, so each method sees the latest stored value.
 * getResponseFromPref chooses between redirect, update and a normal start, and on a normal start
 * loads three interstitial slots. show_INTERSTIAL then shows the first filled slot and keeps a
 * callback that interstitialCallBack runs once. banner and nativeAd go through loadNative, which
 * picks an ad network by the name in the config, and rateapp and shareapp are static helpers that
 * start store and share intents.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Consumer;

import ixlerex.worldcupqatar.fantasyfootball.fsc_util.banner_listner;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.getDataListner;
import ixlerex.worldcupqatar.fantasyfootball.fsc_util.nativ_listner;

/**
 * The app's ad side, driven by the config the splash stored as "response": interstitial slots 1-3,
 * the app-open switch, and the network that serves banner and native views.
 */
public class Reddit_AppManager {
    private static final String TAG = "my_log_ads";
    /**
     * Replaced whenever getInstance sees a different application context, and the new instance
     * starts with no loaded slots and no pending callback.
     */
    private static Reddit_AppManager mInstance;
    private final Context context;
    /**
     * Filled by the matching load callback and set back to null when a load fails; show_INTERSTIAL
     * shows only non-null slots.
     */
    public InterstitialAd admob_ins1;
    public InterstitialAd admob_ins2;
    public InterstitialAd admob_ins3;
    /**
     * Set by show_INTERSTIAL and taken and cleared by interstitialCallBack.
     */
    private MyCallback myCallback;

    public interface MyCallback {
        void callbackCall();
    }

    private Reddit_AppManager(Context context) {
        this.context = context;
    }

    /**
     * One instance per application; a null context returns the current one.
     */
    public static Reddit_AppManager getInstance(Context context) {
        // The comparison is against the application context, so activity contexts of the same app
        // reuse one instance, because each becomes the same application context first.
        if (context != null && (mInstance == null || mInstance.context != context.getApplicationContext())) {
            mInstance = new Reddit_AppManager(context.getApplicationContext());
        }
        return mInstance;
    }

    private JSONObject config() {
        // A missing value falls back to "{}", and text that is not a JSON object gives an empty
        // object, so every lookup then gets its default (empty string or 0).
        String response = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("response", "{}");
        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private boolean isOn(String key) {
        // optString turns a JSON boolean into its text too, so both true and "True" switch a
        // feature on; a missing key gives an empty string and means off.
        return config().optString(key).equalsIgnoreCase("true");
    }

    /**
     * Reads the stored config: a redirect URL wins, then a version newer than versionCode asks for an
     * update; otherwise the config is handed on, the interstitials load, and the caller goes on.
     */
    public void getResponseFromPref(getDataListner listener, int versionCode) {
        JSONObject config = config();
        // An empty string, which includes a missing key, means no redirect.
        String redirectUrl = config.optString("redirect_url");
        if (!redirectUrl.isEmpty()) {
            listener.onRedirect(redirectUrl);
        } else if (config.optInt("version", 0) > versionCode) {
            listener.onUpdate(config.optString("update_url"));
        } else {
            // The config is handed over before onsuccess, so the caller has it when it goes on;
            // the loads only start here, and their results arrive later through the load
            // callbacks.
            listener.ongetExtradata(config);
            load_admob_1();
            load_admob_2();
            load_admob_3();
            listener.onsuccess();
        }
    }

    public void load_admob_1() {
        // A missing key gives an empty ad unit id; a later call replaces the slot only when its
        // own load completes.
        InterstitialAd.load(context, config().optString("admob_inter_id1"), new AdRequest.Builder().build(), new Admob1LoadCallback(this));
    }

    public void load_admob_2() {
        InterstitialAd.load(context, config().optString("admob_inter_id2"), new AdRequest.Builder().build(), new Admob2LoadCallback(this));
    }

    public void load_admob_3() {
        InterstitialAd.load(context, config().optString("admob_inter_id3"), new AdRequest.Builder().build(), new Admob3LoadCallback(this));
    }

    /**
     * Callbacks for slot 1; the classes for slots 2 and 3 differ only in the field they fill, the
     * log tag and the type of full-screen callback they attach.
     */
    public static class Admob1LoadCallback extends InterstitialAdLoadCallback {
        public final Reddit_AppManager appManager;

        Admob1LoadCallback(Reddit_AppManager appManager) {
            this.appManager = appManager;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // The slot is stored before the full-screen callback is set, and that callback
            // receives this loader, through which it can reach the manager.
            appManager.admob_ins1 = ad;
            ad.setFullScreenContentCallback(new InterstitialAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.e("my_log_admob_ins_1", loadAdError.getMessage());
            // Clearing the slot makes show_INTERSTIAL move on to the next one.
            appManager.admob_ins1 = null;
        }
    }

    public static class Admob2LoadCallback extends InterstitialAdLoadCallback {
        public final Reddit_AppManager appManager;

        Admob2LoadCallback(Reddit_AppManager appManager) {
            this.appManager = appManager;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            appManager.admob_ins2 = ad;
            ad.setFullScreenContentCallback(new Admob2InterstitialCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.e("my_log_admob_ins_2", loadAdError.getMessage());
            appManager.admob_ins2 = null;
        }
    }

    public static class Admob3LoadCallback extends InterstitialAdLoadCallback {
        public final Reddit_AppManager appManager;

        Admob3LoadCallback(Reddit_AppManager appManager) {
            this.appManager = appManager;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            appManager.admob_ins3 = ad;
            ad.setFullScreenContentCallback(new Admob3InterstitialCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.e("my_log_admob_ins_3", loadAdError.getMessage());
            appManager.admob_ins3 = null;
        }
    }

    /**
     * Shows the first loaded slot and keeps the callback for after its dismissal; with none
     * loaded the callback runs at once.
     */
    public void show_INTERSTIAL(Activity activity, MyCallback callback) {
        // Stored before showing, so whatever handles the dismissal can run it through
        // interstitialCallBack; it also replaces any callback still pending from an earlier call.
        myCallback = callback;
        if (admob_ins1 != null) {
            admob_ins1.show(activity);
        } else if (admob_ins2 != null) {
            admob_ins2.show(activity);
        } else if (admob_ins3 != null) {
            admob_ins3.show(activity);
        } else {
            interstitialCallBack();
        }
    }

    public void onback_INTERSTIAL(Activity activity, MyCallback callback) {
        // With the back-ad switch off, the callback runs at once and any pending myCallback is
        // left as it is.
        if (isOn("is_back_ad")) {
            show_INTERSTIAL(activity, callback);
        } else {
            callback.callbackCall();
        }
    }

    public void interstitialCallBack() {
        // The field is cleared before the callback runs, so a second call does nothing, and a
        // callback that shows another interstitial keeps its own new callback.
        MyCallback callback = myCallback;
        myCallback = null;
        if (callback != null) {
            callback.callbackCall();
        }
    }

    public boolean is_appopen_avilable() {
        // Both the switch and a non-empty id are needed; a switch set to true with no id still
        // gives false.
        return isOn("is_appopen") && !get_admob_appopen_id().isEmpty();
    }

    public String get_admob_appopen_id() {
        return config().optString("admob_appopen_id");
    }

    public void banner(FrameLayout view, banner_listner listener, boolean isFix) {
        // Each lambda carries the target view and isFix, so the listener learns where to place
        // whichever network's ad arrives; the network name comes from banner_network here and from
        // native_network in nativeAd.
        loadNative(config().optString("banner_network"), ad -> listener.on_admob_loded(ad, view, isFix),
                ad -> listener.on_facebook_loded(ad, view, isFix), ad -> listener.on_startapp_loded(ad, view, isFix));
    }

    public void nativeAd(FrameLayout view, nativ_listner listener, boolean isFix) {
        loadNative(config().optString("native_network"), ad -> listener.on_admob_loded(ad, view, isFix),
                ad -> listener.on_facebook_loded(ad, view, isFix), ad -> listener.on_startapp_loded(ad, view, isFix));
    }

    /**
     * Loads one native ad from the named network and hands it to that network's consumer; any other
     * name means ads are off. A failed load is only logged, so the view keeps its placeholder.
     */
    private void loadNative(String network, Consumer<Object> admob, Consumer<Object> facebook, Consumer<Object> startapp) {
        JSONObject config = config();
        // Names are matched exactly and case-sensitively; a missing key gives an empty string, so
        // nothing loads and no consumer is called.
        if (network.equals("admob")) {
            new AdLoader.Builder(context, config.optString("admob_native_id")).forNativeAd(admob::accept).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "admob native: " + loadAdError.getMessage());
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else if (network.equals("facebook")) {
            com.facebook.ads.NativeAd fbAd = new com.facebook.ads.NativeAd(context, config.optString("facebook_native_id"));
            fbAd.setAdListener(new com.facebook.ads.NativeAdListener() {
                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // Hands over the NativeAd created above rather than the listener's Ad
                    // argument, so the consumer gets the NativeAd with its loaded content.
                    facebook.accept(fbAd);
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    Log.e(TAG, "facebook native: " + adError.getErrorMessage());
                }
            });
            fbAd.loadAd();
        } else if (network.equals("startapp")) {
            // The SDK is initialised with the app id on every StartApp load, just before the ad
            // object is created.
            StartAppSDK.init(context, config.optString("startapp_app_id"), false);
            StartAppNativeAd startAppAd = new StartAppNativeAd(context);
            startAppAd.loadAd(new NativeAdPreferences(), new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    // Only the first ad of the loaded list is passed on.
                    startapp.accept(startAppAd.getNativeAds().get(0));
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    Log.e(TAG, "startapp native: " + ad.getErrorMessage());
                }
            });
        }
    }

    /**
     * Opens the store page of the package, on the web when no store app is there.
     */
    public static void rateapp(Activity activity, String packageName) {
        try {
            // The store scheme is tried first; when no app handles it, startActivity throws
            // ActivityNotFoundException and the catch opens the web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void shareapp(Activity activity, String packageName, String appName, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        // trim drops the leading line break when text is empty, so an empty text gives just the
        // store link; spaces at the end of text stay, because they sit before the line break.
        intent.putExtra(Intent.EXTRA_TEXT, (text + "\nhttps://play.google.com/store/apps/details?id=" + packageName).trim());
        activity.startActivity(Intent.createChooser(intent, "Share " + appName));
    }
}
