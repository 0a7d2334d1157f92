/*
 * Creates its adapter over the matches field and starts the league's match fetch in onCreate, so
 * the data outlives the view; onCreateView only binds that adapter to a fresh list. The static
 * showList also lays out the country, league and lineup lists. LeagueMatchHost gives each row's
 * click listener that row's match object.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Channeladapters.BasicListAdapter;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.MatchSummary;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.util.DividerItemDecoration;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.util.ViewHolder;

/** The schedule of the league named by the "key" argument; a tap opens the match. */
public class LeagueFragment extends Fragment {
    private final NetworkService networkService = new NetworkService();
    public ArrayList<MatchSummary> matches = new ArrayList<>();
    public MatchSummary tappedMatch;
    public LeagueMatchHost matchListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchListAdapter = new LeagueMatchHost(this);
        // The arguments must hold "key"; a fragment created without arguments throws here.
        networkService.fetchLeagueMatches(getArguments().getString("key"), new DefaultMessageHandler(getContext(), false) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Message msg) {
                // Appends to the list the adapter was built on; the fetch runs once per fragment
                // instance, so rows are not repeated.
                matches.addAll((ArrayList<MatchSummary>) msg.obj);
                matchListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reddit_schedule_list, container, false);
        // Each inflated view brings a new RecyclerView, so showList adds the divider to it only
        // once.
        showList(view.findViewById(R.id.match_list), matchListAdapter);
        return view;
    }

    /** Shows the adapter as a vertical list with dividers. */
    public static void showList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.VERTICAL, false));
        // Each call adds another decoration, so calling showList twice on the same RecyclerView
        // draws doubled dividers.
        list.addItemDecoration(new DividerItemDecoration(list.getContext(), DividerItemDecoration.VERTICAL));
        list.setAdapter(adapter);
    }

    /** One row of reddit_match_list_item: both teams, the score and the date with the state. */
    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView localTeam;
        public TextView visitorTeam;
        public TextView score;
        public TextView time;

        public MatchViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.reddit_match_list_item, parent, false));
            localTeam = ViewHolder.get(itemView, R.id.tv_local_team);
            visitorTeam = ViewHolder.get(itemView, R.id.tv_visitor_team);
            score = ViewHolder.get(itemView, R.id.tv_score);
            time = ViewHolder.get(itemView, R.id.tv_time);
        }

        /**
         * All four texts are set, so a recycled row keeps nothing from its previous match; the
         * date and the state are joined by two spaces.
         */
        public void bind(MatchSummary match) {
            localTeam.setText(match.getLocalTeam());
            visitorTeam.setText(match.getVisitorTeam());
            score.setText(match.getScore());
            time.setText(match.getDate() + "  " + match.getState());
        }
    }

    public static class LeagueMatchHost extends BasicListAdapter<MatchSummary, MatchViewHolder> {
        public final LeagueFragment fragment;

        public LeagueMatchHost(LeagueFragment fragment) {
            // Receives the fragment's matches list itself, so appends made in onSuccess show up
            // after notifyDataSetChanged.
            super(fragment.matches);
            this.fragment = fragment;
        }

        @Override
        public MatchViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new MatchViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(MatchViewHolder holder, int i) {
            holder.bind(elements.get(i));
            // The listener holds the match object bound here rather than a position.
            holder.itemView.setOnClickListener(new LeagueMatchClickListener(this, elements.get(i)));
        }
    }
}
