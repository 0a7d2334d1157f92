/*
 * Reads the team id from the "teamKey" extra and fetches that team through the network service.
 * The success callback fills six labelled TextViews through show.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.Team;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;

/** The info of the team whose id comes in the "teamKey" extra. */
public class Reddit_TeamDetailsActivity extends AppCompatActivity {
    public String teamKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_fragment_team_info);
        teamKey = getIntent().getStringExtra("teamKey");
        new NetworkService().fetchTeam(teamKey, new DefaultMessageHandler(this, true, getWindow().getDecorView()) {
            @Override
            public void onSuccess(Message msg) {
                // obj must hold a Team; the cast throws otherwise.
                Team team = (Team) msg.obj;
                // The name goes in without a label; every other field gets a prefix, so the city
                // shows as "City: " followed by its value.
                show(R.id.tv_team_name, team.getName());
                show(R.id.tv_country, "Country: " + team.getCountry());
                show(R.id.tv_city, "City: " + team.getCity());
                show(R.id.tv_founded, "Founded: " + team.getFounded());
                show(R.id.tv_coach, "Coach: " + team.getCoach());
                show(R.id.tv_stadium_name, "Stadium: " + team.getStadium());
            }
        });
    }

    /**
     * Each id must name a TextView in reddit_fragment_team_info; a missing id makes setText fail
     * on null.
     */
    void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
