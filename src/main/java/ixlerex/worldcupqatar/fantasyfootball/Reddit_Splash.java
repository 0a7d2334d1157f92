/*
 * Splash screen that marks the first launch in default preferences, then runs the inherited
 * ADSinit config request with a listener that decides what happens next. When the config arrives,
 * ongetExtradata turns its string flags into booleans in the "bookmark_list" preferences and
 * refreshes the static Livelink fields. Reddit_StartActivity later reads some of those flags to
 * pick a screen. onsuccess opens either the permission screen or the privacy-policy screen,
 * depending on storage permission. reloadActivity restarts this splash so the request runs again.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ixlerex.worldcupqatar.fantasyfootball.fsc_util.getDataListner;

public class Reddit_Splash extends Reddit_SplashActivity {
    /**
     * Holds the value read from preferences in onCreate before the flag is written. It is
     * therefore false on the first launch and true on later ones, and being static it keeps that
     * value for the process.
     */
    public static Boolean welcomeScreenShown = false;
    public SharedPreferences mPrefs;

    /**
     * Static, so the links outlive this activity instance; each starts empty and is set here only
     * when a config reply carries the matching key.
     */
    public static String Livelink2 = "";
    public static String Livelink1 = "";
    public static String Livelink3 = "";
    public static String Livelink4 = "";
    public static String Livelink5 = "";
    public static String Livelink6 = "";
    public static boolean islive;
    public LinearLayout retry_view;
    public TextView retry_buttton;
    public boolean is_vpn = true;

    /**
     * Below API 23, storage permissions are granted at install, so true is returned. On 23 and up,
     * a missing grant requests both write and read access with request code 3 and returns false at
     * once, without waiting for the user's answer; onsuccess uses that false to open the
     * permission screen.
     */
    public boolean isStoragePermissionGranted() {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                        return true;
                    } else {


                        PermissionUtils.PermissionRequester.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);

                        return false;
                    }
                } else {

                return true;
            }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_activity_splash_);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        retry_view = findViewById(R.id.retry_view);
        retry_buttton = findViewById(R.id.retry_buttton);
        mPrefs = PreferenceManager.getDefaultSharedPreferences(Reddit_Splash.this);
        // A missing key reads as false, so a fresh install or cleared data counts as a first
        // launch.
        welcomeScreenShown = mPrefs.getBoolean("welcomeScreenShown", false);
        if (!welcomeScreenShown) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean("welcomeScreenShown", true);
            editor.commit();
            editor.apply();
        }
        // Navigation happens only in onsuccess. If the config request fails or never reports
        // success, the splash stays on screen (with its retry view when the request or reply fails).
        ADSinit(this, 1, retry_view, retry_buttton, new getDataListner() {
            @Override
            public void onsuccess() {
                Reddit_MyApplication.startAppOpen();

                // When permission is missing, the check has also sent the permission request and
                // the user lands on Reddit_Chek_Permission; otherwise the privacy policy opens.
                // The splash is not finished here, so it stays on the back stack.
                if (!isStoragePermissionGranted()) {
                    startActivity(new Intent(Reddit_Splash.this, Reddit_Chek_Permission.class));
                } else {
                    startActivity(new Intent(Reddit_Splash.this, Reddit_Privacy_Policy.class));
                }
            }

            @Override
            public void onUpdate(String url) {

            }

            @Override
            public void onRedirect(String url) {

            }

            @Override
            public void reloadActivity() {
                // The retry button calls this once the network is back; starting a new splash and
                // finishing this one reruns onCreate and so the whole ADSinit request.
                startActivity(new Intent(Reddit_Splash.this, Reddit_Splash.class));
                finish();

            }

            // Each flag gets its own try, so a missing or unreadable key skips only that flag and
            // leaves its stored value untouched. Only the text "false", in any case, stores false;
            // any other text stores true. For example, "False" gives false, while "no" or "0" give
            // true.
            @Override
            public void ongetExtradata(JSONObject extraData) {
                Log.e("extraData.toString()", extraData.toString());
                SharedPreferences sharedPref;
                SharedPreferences.Editor editor;
                // Written to "bookmark_list", the file Reddit_StartActivity reads for islanguage,
                // isbrowser and selectsport.
                sharedPref = getSharedPreferences("bookmark_list", Context.MODE_PRIVATE);
                editor = sharedPref.edit();
                try {
                    String flags = extraData.getString("CheckPermission");
                    if (flags.equalsIgnoreCase("false")) {
                        editor.putBoolean("CheckPermission", false).apply();
                    } else {
                        editor.putBoolean("CheckPermission", true).apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    String flags = extraData.getString("islanguage");
                    if (flags.equalsIgnoreCase("false")) {
                        editor.putBoolean("islanguage", false).apply();
                    } else {
                        editor.putBoolean("islanguage", true).apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    String flag = extraData.getString("isbrowser");
                    if (flag.equalsIgnoreCase("false")) {
                        editor.putBoolean("isbrowser", false).apply();
                    } else {
                        editor.putBoolean("isbrowser", true).apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    String flag = extraData.getString("islive");
                    if (flag.equalsIgnoreCase("false")) {
                        editor.putBoolean("islive", false).apply();
                    } else {
                        editor.putBoolean("islive", true).apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    String flag = extraData.getString("selectsport");
                    if (flag.equalsIgnoreCase("false")) {
                        editor.putBoolean("selectsport", false).apply();
                    } else {
                        editor.putBoolean("selectsport", true).apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Unlike the flags, the six links share one try, so if one getString throws, the
                // links after it keep their old values.
                try {
                    // Each link the config names is updated; a missing one keeps its old value.
                    if (extraData.has("Livelink1")) Livelink1 = extraData.getString("Livelink1");
                    if (extraData.has("Livelink2")) Livelink2 = extraData.getString("Livelink2");
                    if (extraData.has("Livelink3")) Livelink3 = extraData.getString("Livelink3");
                    if (extraData.has("Livelink4")) Livelink4 = extraData.getString("Livelink4");
                    if (extraData.has("Livelink5")) Livelink5 = extraData.getString("Livelink5");
                    if (extraData.has("Livelink6")) Livelink6 = extraData.getString("Livelink6");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ongetMoreApp(JSONArray extraData) {
            }
        });
    }





}
