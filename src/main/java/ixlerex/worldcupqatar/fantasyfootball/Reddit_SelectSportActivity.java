/*
 * Activity whose select_sport view opens Reddit_SportActivity. Both that navigation and the back
 * button first pass through Reddit_AppManager's interstitial methods. Each action sits inside a
 * MyCallback, so it happens only when Reddit_AppManager calls callbackCall.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Reddit_SelectSportActivity extends AppCompatActivity {
    public LinearLayout selectSport;

    @Override
    public void onBackPressed() {
        Reddit_AppManager.getInstance(this).onback_INTERSTIAL(this, new Reddit_AppManager.MyCallback() {
            @Override
            public void callbackCall() {
                // Closing the activity waits until onback_INTERSTIAL calls back.
                Reddit_SelectSportActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_activity_select_sport);

        selectSport = findViewById(R.id.select_sport);
        selectSport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Reddit_AppManager.getInstance(Reddit_SelectSportActivity.this).show_INTERSTIAL(Reddit_SelectSportActivity.this, new Reddit_AppManager.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // The sport screen opens only after show_INTERSTIAL invokes this callback,
                        // and every click starts a new show_INTERSTIAL request.
                        startActivity(new Intent(Reddit_SelectSportActivity.this, Reddit_SportActivity.class));
                    }
                });
            }
        });
    }
}
