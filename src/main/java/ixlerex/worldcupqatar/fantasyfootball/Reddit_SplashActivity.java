/*
 * Base splash that fetches the app's remote config and keeps a retry view in step with
 * connectivity. ADSinit must be called after the caller has set its layout and found its retry
 * views. It shows or hides that view, starts a once-a-second connectivity poll that sets is_retry
 * and the button text, records today's date in the package-named preferences, and queues the
 * config request. A reply with STATUS true is cached and handed, with the caller's listener, to
 * Reddit_AppManager; onDestroy stops the poll. update and redirect show non-cancelable dialogs
 * that open a URL.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.Listeners;

import requests.RequestManager;
import requests.StringRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import ixlerex.worldcupqatar.fantasyfootball.fsc_util.getDataListner;

public class Reddit_SplashActivity extends AppCompatActivity {
    /**
     * Set by ADSinit and by the poll: true means the network was up at the last check, which makes
     * the retry button reload instead of opening settings. It starts false, so a tap before the
     * first poll tick opens settings even when online.
     */
    public boolean is_retry;

    /** The splash and its caller's listener, which a SplashCallbackForwarder hands the config's outcome to. */
    public static final class DataLoadTask {
        public final Reddit_SplashActivity splashActivity;
        public final getDataListner listener;

        public DataLoadTask(Reddit_SplashActivity splashActivity, getDataListner listener) {
            this.splashActivity = splashActivity;
            this.listener = listener;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses such as Reddit_Splash call setContentView again after this, so their own
        // layout replaces this one.
        setContentView(R.layout.reddit_activity_ads_splash);
    }
    /**
     * Package-named preferences holding "firsttime", "date" and the cached "response"; assigned in
     * ADSinit.
     */
    private SharedPreferences mysharedpreferences;
    private Handler network_refreshHandler;
    private Runnable network_runnable;
    /**
     * retry_view and retry_buttton must come from the caller's current layout, and versionCode is
     * passed unchanged to getResponseFromPref. listener.reloadActivity is called directly by the
     * retry button, while the other callbacks travel through SplashCallbackForwarder.
     */
    public void ADSinit( Activity activity, int versionCode, ViewGroup retry_view, TextView retry_buttton, getDataListner listener) {
        if (isNetworkAvailable()){
            retry_view.setVisibility(View.GONE);
        }else {

            is_retry = false;
            retry_view.setVisibility(View.VISIBLE);
        }

        // Handler() binds to the calling thread's looper, which is the main thread when called
        // from onCreate, so the poll may update views.
        network_refreshHandler = new Handler();
        // Runs every second, reposting itself, until the screen is destroyed.
        network_runnable = new Runnable() {
            @Override
            public void run() {
                // An online tick only changes the text and is_retry and never hides the view, so
                // once shown the retry view stays. Losing and regaining the network turns the text
                // to "Please Connect To Internet" and back to "Retry" while the view stays
                // visible.
                if (isNetworkAvailable()) {
                    is_retry = true;
                    retry_buttton.setText("Retry");
                } else {
                    retry_view.setVisibility(View.VISIBLE);
                    is_retry = false;
                    retry_buttton.setText("Please Connect To Internet");
                }

                network_refreshHandler.postDelayed(this, 1000);
            }
        };

        network_refreshHandler.postDelayed(network_runnable, 1000);
        retry_buttton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Offline, the tap opens the system settings screen; after a later tick finds the
                // network and sets is_retry, the same button reloads instead.
                if (is_retry) {
                    listener.reloadActivity();


                } else {
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);

                }


            }
        });
        mysharedpreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);

        // The day is computed in the Asia/Calcutta zone with US month abbreviations in the pattern
        // dd-MMM-yyyy, so the stored date changes at that zone's midnight whatever the device
        // zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        dayFormat.setTimeZone(cal.getTimeZone());
        String today = dayFormat.format(cal.getTime());

        String isFirstTime = mysharedpreferences.getString("firsttime", "true");
        SharedPreferences.Editor editor = mysharedpreferences.edit();


        // Both branches leave "date" equal to today. The first run also flips "firsttime" from the
        // string "true" to "false", and later runs write only when the day has changed.
        if (isFirstTime.equals("true")) {


            editor.putString("date", today).apply();
            editor.putString("firsttime", "false").apply();


        } else {
            String dateold = mysharedpreferences.getString("date", "");
            if (!today.equals(dateold)) {

                editor.putString("date", today).apply();

            }

        }
        // The reply arrives later through the response or error listener, so ADSinit returns
        // before any config is known.
        RequestManager.getInstance(activity).add(new StringRequest(new Listeners.ResponseListener() {
            @Override
            public void onResponse(Object result) {
                String response = (String) result;
                try {
                    Log.e("my_log", "onResponse: enter");
                    // The response must be a JSON array whose first element is the config object.
                    // Anything else lands in the catch, which shows the retry view.
                    JSONArray reply = new JSONArray(response);

                    // An empty array such as "[]" makes getJSONObject(0) throw, and a top-level
                    // object such as "{}" fails the JSONArray parse; both reach the catch.
                    JSONObject extraData = reply.getJSONObject(0);
                    Log.e("response", extraData.toString());
                    // A missing STATUS throws into the catch. STATUS false does nothing at all: it
                    // shows no retry view and calls no listener.
                    boolean setAdsFlag = extraData.getBoolean("STATUS");
                    if (setAdsFlag) {
                        SharedPreferences.Editor editor1 = mysharedpreferences.edit();
                        // The config is saved before getResponseFromPref runs, so the cached copy
                        // exists when the listener and versionCode are handed over.
                        editor1.putString("response", extraData.toString());
                        Log.e("response", extraData.toString());
                        editor1.apply();


                        // The listener reaches getResponseFromPref only wrapped, together with
                        // this activity, in a DataLoadTask inside a SplashCallbackForwarder.
                        Reddit_AppManager.getInstance(activity).getResponseFromPref(new SplashCallbackForwarder(new DataLoadTask(Reddit_SplashActivity.this, listener)),versionCode);

                    }

                } catch (Exception ex){
                    Log.e("my_log", "onResponse: " + ex.getMessage());
                    retry_view.setVisibility(View.VISIBLE);
                }
            }

        }, new Listeners.ErrorListener() {

            @Override
            public void onError() {
                // A failed request shows the retry view, which the polling runnable keeps current.
                retry_view.setVisibility(View.VISIBLE);
            }
        }));









    }



    @Override
    protected void onDestroy() {
        // The handler is null when ADSinit never ran. Removing the runnable stops the poll from
        // reposting itself and touching views of a destroyed screen.
        if (network_refreshHandler != null) {
            network_refreshHandler.removeCallbacks(network_runnable);
        }
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, which counts as offline
        // here.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * The dialog cannot be cancelled and the button never dismisses it, so it stays up after the
     * link is opened. If starting the viewer throws, the same start is tried once more, and an
     * ActivityNotFoundException from that second try is ignored.
     */
    public void redirect(String appurl)
    {
        Dialog updateDialog = new Dialog(Reddit_SplashActivity.this);
        updateDialog.setCancelable(false);
        View view_dialog= getLayoutInflater().inflate(R.layout.reddit_updatedialog, null);
        updateDialog.setContentView(view_dialog);

        TextView updateText= view_dialog.findViewById(R.id.update_text_en);
        updateText.setText(getResources().getString(R.string.installnewappdesc_en));
        TextView updateText_hi= view_dialog.findViewById(R.id.update_text_hi);
        updateText_hi.setText(getResources().getString(R.string.installnewappdesc_hi));

        TextView button=view_dialog.findViewById(R.id.update);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("my_log", "onResponse: " + appurl);
                 try {
                     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appurl)));

                 }catch (Exception e)
                 {
                     try {
                         startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appurl)));

                     }catch (ActivityNotFoundException ee)
                     {}

                 }

            }
        });
        updateDialog.create();
        updateDialog.show();
        Window window = updateDialog.getWindow();
        // Full screen width with content height; the transparent window background leaves only the
        // inflated layout's own background visible.
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
    /**
     * Uses the same dialog layout as redirect, but both titles are hidden and the English and
     * Hindi texts are built around the app name. An ActivityNotFoundException when opening appUrl
     * is ignored, and the dialog stays open.
     */
    public void update(final String appUrl) {
        Dialog updateDialog = new Dialog(Reddit_SplashActivity.this);
        updateDialog.setCancelable(false);
        View view_dialog= LayoutInflater.from(Reddit_SplashActivity.this).inflate(R.layout.reddit_updatedialog, null);
        updateDialog.setContentView(view_dialog);
        TextView textView_title_en=view_dialog.findViewById(R.id.title_en);
        textView_title_en.setVisibility(View.GONE);
        TextView textView_title_hi=view_dialog.findViewById(R.id.title_hi);
        textView_title_hi.setVisibility(View.GONE);
        TextView updateText= view_dialog.findViewById(R.id.update_text_en);
        updateText.setText("Please update the "+getResources().getString(R.string.app_name)+" , Do not miss latest Features.");
        TextView updateText_hi= view_dialog.findViewById(R.id.update_text_hi);
        updateText_hi.setText("कृपया "+getResources().getString(R.string.app_name)+" को अपडेट करें नवीनतम सुविधाओं को न चूकें");


        TextView button=view_dialog.findViewById(R.id.update);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 try {

                     Log.e("my_log", "onResponse: " + appUrl);
                     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));

                 }catch (ActivityNotFoundException e)
                 {

                 }
            }
        });
        updateDialog.create();
        updateDialog.show();
        Window window = updateDialog.getWindow();
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }



}
