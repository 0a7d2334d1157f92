/*
 * Offers three entries, and each opens another screen through a callback handed to
 * Reddit_AppManager.show_INTERSTIAL; the back key is routed the same way. The "urls" extra read in
 * onCreate is kept in uri and is forwarded only to Reddit_MyWebActivity.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Reddit_MainActivity;

public class Reddit_ChannelActivity extends androidx.appcompat.app.AppCompatActivity {

    public LinearLayout football;

    public  String uri;

    public LinearLayout liveChannel;

    public LinearLayout liveScore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getStringExtra yields null when the starting intent lacks "urls", and the live score
        // entry passes that null on unchanged.
        uri = getIntent().getStringExtra("urls");

        setContentView(R.layout.reddit_activity_channel);
        football = findViewById(R.id.football);

        liveChannel = findViewById(R.id.live_channel);
        liveScore = findViewById(R.id.live_score);
        liveChannel.setOnClickListener(view -> {


            Reddit_AppManager.getInstance(Reddit_ChannelActivity.this).show_INTERSTIAL(Reddit_ChannelActivity.this, () ->   startActivity(new Intent(Reddit_ChannelActivity.this, Reddit_LiveChannelActivity.class)));
        });
        liveScore.setOnClickListener(view -> {

            Reddit_AppManager.getInstance(Reddit_ChannelActivity.this).show_INTERSTIAL(Reddit_ChannelActivity.this, () -> {
                Intent i = new Intent(Reddit_ChannelActivity.this, Reddit_MyWebActivity.class);
                i.putExtra("urls", uri);
                startActivity(i);
            });

        });
        football.setOnClickListener(view -> {
            Reddit_AppManager.getInstance(Reddit_ChannelActivity.this).show_INTERSTIAL(Reddit_ChannelActivity.this, () -> startActivity(new Intent(Reddit_ChannelActivity.this, Reddit_MainActivity.class)));
        });
    }
    @Override
    public void onBackPressed() {
        
        // super.onBackPressed runs only when show_INTERSTIAL invokes this callback, so the screen
        // stays open otherwise.
        Reddit_AppManager.getInstance(this).show_INTERSTIAL(this, () -> Reddit_ChannelActivity.super.onBackPressed());
    }

}
