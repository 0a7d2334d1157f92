/*
 * Chooses between two layouts from a stored flag, then wires three buttons. Each tap routes
 * through the app manager's interstitial, with a callback that opens Reddit_MyWebActivity carrying
 * the chosen link as the "urls" extra.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Channels 1 to 3 open the web screen with Livelink1..3. With the stored "islive" flag false the
 * link-not-found view shows instead.
 */
public class Reddit_LiveChannelActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag reads as false when it was never written, so the not-found layout shows until
        // something stores islive as true.
        if (!getSharedPreferences("bookmark_list", MODE_PRIVATE).getBoolean("islive", false)) {
            setContentView(R.layout.reddit_linknotfound);
            return;
        }
        setContentView(R.layout.reddit_activity_live_channel);
        // Each lambda reads the static link when tapped, not when wired, so a later change to
        // Livelink1..3 still takes effect.
        findViewById(R.id.channel1).setOnClickListener(view -> openChannel(Reddit_Splash.Livelink1));
        findViewById(R.id.channel2).setOnClickListener(view -> openChannel(Reddit_Splash.Livelink2));
        findViewById(R.id.channel3).setOnClickListener(view -> openChannel(Reddit_Splash.Livelink3));
    }

    public void openChannel(String url) {
        Reddit_AppManager.getInstance(this).show_INTERSTIAL(this, () -> {
            Intent i = new Intent(this, Reddit_MyWebActivity.class);
            i.putExtra("urls", url);
            startActivity(i);
        });
    }

    @Override
    public void onBackPressed() {
        Reddit_AppManager.getInstance(this).onback_INTERSTIAL(this, () -> Reddit_LiveChannelActivity.super.onBackPressed());
    }
}
