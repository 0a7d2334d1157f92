/*
 * Reads the country key and display name from the intent, shows an empty list backed by the
 * leagues field, then asks the network service for that country's leagues. The success callback
 * appends the result to the same list the adapter was built on and refreshes the adapter, so rows
 * appear only once the fetch returns. Rows reuse HomeFragment's name holder and LeagueFragment's
 * list setup.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Channeladapters.BasicListAdapter;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.HomeFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.LeagueFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.League;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;

/** The leagues of the country in the "country" extra; a tap opens the league's details. */
public class Reddit_LeagueListActivity extends AppCompatActivity {
    private final NetworkService networkService = new NetworkService();
    public ArrayList<League> leagues = new ArrayList<>();
    public int admobinter = 0;
    public int pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_list);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("countryName"));
        // Built on this.leagues, so the adapter shares the list that onSuccess fills. It is
        // declared before the fetch so that the anonymous handler can capture it.
        LeagueListItemHost adapter = new LeagueListItemHost(this);
        LeagueFragment.showList(findViewById(R.id.list), adapter);
        networkService.fetchLeagues(getIntent().getStringExtra("country"), new DefaultMessageHandler(this, true) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Message msg) {
                // Appends to a list that starts empty in each activity instance, so one fetch
                // yields each returned league once.
                leagues.addAll((ArrayList<League>) msg.obj);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public static class LeagueListItemHost extends BasicListAdapter<League, HomeFragment.NameViewHolder> {
        public final Reddit_LeagueListActivity activity;

        public LeagueListItemHost(Reddit_LeagueListActivity activity) {
            super(activity.leagues);
            this.activity = activity;
        }

        @Override
        public HomeFragment.NameViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new HomeFragment.NameViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(HomeFragment.NameViewHolder holder, int i) {
            holder.name.setText(elements.get(i).getName());
            // The listener gets the adapter and the row position, not the league. Each bind
            // installs a new listener, so a recycled row never keeps a stale position.
            holder.itemView.setOnClickListener(new LeagueListClickListener(this, i));
        }
    }
}
