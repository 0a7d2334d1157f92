/*
 * Inflates the profile layout and fetches the player named by the "playerId" extra through the
 * network service. The success callback writes each field, with a label, into its TextView through
 * show.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.Player;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;

/** The profile of the "playerId" player, opened by startPlayerProfileActivity. */
public class Reddit_PlayerInfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_activity_player_info);
        new NetworkService().fetchPlayer(getIntent().getStringExtra("playerId"), new DefaultMessageHandler(this, true, getWindow().getDecorView()) {
            @Override
            public void onSuccess(Message msg) {
                // The message must carry a Player in obj; any other type throws here.
                Player player = (Player) msg.obj;
                show(R.id.tv_name, player.getName());
                show(R.id.tv_player_team, "Team: " + player.getTeamName());
                // Example: number 10 and position Forward give "#10  Forward", with two spaces
                // between them.
                show(R.id.tv_player_position, "#" + player.getNumber() + "  " + player.getPosition());
                show(R.id.tv_player_nationality, "Nationality: " + player.getNationality());
                // String concatenation turns the age value into text whatever its type.
                show(R.id.tv_player_age, "Age: " + player.getAge());
                show(R.id.tv_player_birthplace, "Born in: " + player.getBirthplace());
                show(R.id.tv_player_height, "Height: " + player.getHeight());
                show(R.id.tv_player_weight, "Weight: " + player.getWeight());
            }
        });
    }

    /**
     * Each id must name a TextView in reddit_activity_player_info, or the cast or the setText call
     * fails.
     */
    void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
