package ixlerex.worldcupqatar.fantasyfootball;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Thanks the user in the light or dark layout that matches the night mode, then closes the app.
 */
public class Reddit_thankyou extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        setContentView(night ? R.layout.reddit_activity_thankyou_dark : R.layout.reddit_activity_thankyou_light);
        new Handler(Looper.getMainLooper()).postDelayed(this::finishAffinity, 2000);
    }
}
