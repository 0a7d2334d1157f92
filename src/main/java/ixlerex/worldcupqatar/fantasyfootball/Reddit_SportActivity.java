package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One tile per sport that has a live link in the config: football, cricket and tennis open the
 * channel screen with Livelink4, Livelink5 and Livelink6 as "urls".
 */
public class Reddit_SportActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_activity_sport);
        findViewById(R.id.football).setOnClickListener(view -> openChannel(Reddit_Splash.Livelink4));
        findViewById(R.id.cricket).setOnClickListener(view -> openChannel(Reddit_Splash.Livelink5));
        findViewById(R.id.tennis).setOnClickListener(view -> openChannel(Reddit_Splash.Livelink6));
    }

    public void openChannel(String url) {
        Reddit_AppManager.getInstance(this).show_INTERSTIAL(this, () -> {
            Intent i = new Intent(this, Reddit_ChannelActivity.class);
            i.putExtra("urls", url);
            startActivity(i);
        });
    }

    @Override
    public void onBackPressed() {
        Reddit_AppManager.getInstance(this).onback_INTERSTIAL(this, () -> Reddit_SportActivity.super.onBackPressed());
    }
}
