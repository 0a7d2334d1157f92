/*
 * Start screen whose start button and back key each show an interstitial through Reddit_AppManager
 * and move on only in its callback. The start button picks the next screen from the
 * "bookmark_list" flags that Reddit_Splash stores from the config, while back leads to a thank-you
 * screen. rate and share hand the package name to Reddit_AppManager.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Reddit_StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_activity_start);
        LinearLayout start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read on each tap, so the most recently saved flags apply.
                SharedPreferences prefs = getSharedPreferences("bookmark_list", Context.MODE_PRIVATE);
                Reddit_AppManager.getInstance(Reddit_StartActivity.this).show_INTERSTIAL(Reddit_StartActivity.this, new Reddit_AppManager.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Checked in the order islanguage, isbrowser, selectsport, and a missing
                        // key reads false. For example, islanguage false with isbrowser and
                        // selectsport both true opens the browser screen, and all false opens
                        // Reddit_SportActivity.
                        if (prefs.getBoolean("islanguage", false)) {
                            startActivity(new Intent(Reddit_StartActivity.this, Reddit_LanguageActivity.class));
                        } else if (prefs.getBoolean("isbrowser", false)) {
                            startActivity(new Intent(Reddit_StartActivity.this, Reddit_BrowserActivity.class));
                        } else if (prefs.getBoolean("selectsport", false)) {
                            startActivity(new Intent(Reddit_StartActivity.this, Reddit_SelectSportActivity.class));
                        } else {
                            startActivity(new Intent(Reddit_StartActivity.this, Reddit_SportActivity.class));
                        }

                    }
                });

            }
        });
    }

    public void rate(View view) {
        Reddit_AppManager.rateapp(this, getPackageName());
    }

    public void share(View view) {
        Reddit_AppManager.shareapp(this, getPackageName(), getResources().getString(R.string.app_name), "");
    }

    /**
     * super.onBackPressed is not called, so back never closes this screen directly; it only opens
     * the thank-you screen once the interstitial callback fires.
     */
    @Override
    public void onBackPressed() {
        Reddit_AppManager.getInstance(Reddit_StartActivity.this).show_INTERSTIAL(Reddit_StartActivity.this, new Reddit_AppManager.MyCallback() {
            @Override
            public void callbackCall() {
                startActivity(new Intent(Reddit_StartActivity.this, Reddit_thankyou.class));
            }
        });
    }
}
