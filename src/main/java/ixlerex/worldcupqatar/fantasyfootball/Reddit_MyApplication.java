/*
 * Application subclass that, when the process starts, builds the Retrofit API proxy, applies the
 * saved UI language, and exposes static handles to the app context and two SharedPreferences
 * files. The static getters return null until onCreate has run. onCreate sets mInstance before the
 * install check and the counter request, because both read it. The counter request is sent only
 * while a private install flag is unset, and CounterCallback just prints its response.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Locale;

import androidx.multidex.MultiDex;

import retrofit2.Retrofit;

public class Reddit_MyApplication extends Application {
    private static SharedPreferences mPreferences;
    private static Context context;
    private static SharedPreferences eqPref;
    private static Reddit_MyApplication instance;

    public static Reddit_MyApplication mInstance;
    public Reddit_ApiInterface apiInterface;
    public Reddit_AppLangSessionManager appLangSessionManager;


    /**
     * Returns the flag's previous value and sets it to true if it was false. On fresh storage the
     * first call returns false and every later call returns true.
     */
    private boolean applicationInstall() {
        SharedPreferences sharedPreferences = mInstance.getSharedPreferences(mInstance.getPackageName(), MODE_PRIVATE);
        boolean install = sharedPreferences.getBoolean("install_pref_infius", false);
        if (!install)
            sharedPreferences.edit().putBoolean("install_pref_infius", true).apply();
        return install;
    }

    public static Context getContext() {
        return context;
    }

    private void getCounterData() {
        apiInterface.counter(mInstance.getPackageName()).enqueue(new CounterCallback());
    }


    public static SharedPreferences getEqPref() {
        return eqPref;
    }


    public static SharedPreferences getmPreferences() {
        return mPreferences;
    }


    /**
     * Sets lang as the process default locale and as the locale of the context's resources. lang
     * must be non-null, and an empty string falls back to "en".
     */
    public static void setLocale(String lang, Context context) {

        if (lang.equals("")) {
            lang = "en";
        }
        Locale locale = new Locale(lang);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        Locale.setDefault(locale);
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }


    /**
     * Starts an app-open ad fetch, and does nothing if onCreate has not yet set mInstance.
     */
    public static void startAppOpen() {
        if (mInstance != null) {
            new Reddit_AdMobAppOpenManager(mInstance).fetchAd();

        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        MultiDex.install(this);
        Retrofit localClient = Reddit_ApiClient.getLocalClient();

        // Validate the API interface and its super-interfaces before building the proxy
        if (!Reddit_ApiInterface.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the interface and all of its super-interfaces that throws if any
        // of them declares type parameters.
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(Reddit_ApiInterface.class);
        while (!deque.isEmpty()) {
            Class<?> candidate = deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != Reddit_ApiInterface.class) {
                    builder.append(" which is an interface of ");
                    builder.append(Reddit_ApiInterface.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // The proxy is created after the check and before getCounterData, which calls through it.
        apiInterface = localClient.create(Reddit_ApiInterface.class);

        context = getApplicationContext();

        appLangSessionManager = new Reddit_AppLangSessionManager(getApplicationContext());
        setLocale(appLangSessionManager.getLanguage(), getApplicationContext());

        mPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());

        eqPref = context.getSharedPreferences("Equalizers", MODE_PRIVATE);
        // Sends the package name to the counter endpoint only when applicationInstall reports that
        // the flag was unset.
        if (!applicationInstall())
            getCounterData();

    }

}
