/*
 * Shows the list of live matches. onCreate builds the adapter over liveMatches and starts the
 * fetch at once, and onCreateView puts that adapter into the layout's list, so the answer may
 * arrive before or after the view exists. The network callback appends the received MatchSummary
 * objects to liveMatches on the main thread and tells the adapter to redraw. Each row reuses
 * LeagueFragment's match row and gets a tap listener for its position.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Channeladapters.BasicListAdapter;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.MatchSummary;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;

/** The matches being played now; a tap opens the match. */
public class LiveScoreFragment extends Fragment {
    private final NetworkService networkService = new NetworkService();
    /**
     * Starts empty and is filled only by the fetch callback below.
     */
    public ArrayList<MatchSummary> liveMatches = new ArrayList<>();
    public LiveScoreMatchHost liveListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before the fetch starts, because the success callback calls
        // notifyDataSetChanged on it.
        liveListAdapter = new LiveScoreMatchHost(this);
        networkService.fetchLiveMatches(new DefaultMessageHandler(getContext(), false) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Message msg) {
                // addAll appends without clearing, and the fetch runs once per onCreate.
                liveMatches.addAll((ArrayList<MatchSummary>) msg.obj);
                liveListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reddit_livescore_list, container, false);
        LeagueFragment.showList(view.findViewById(R.id.match_list), liveListAdapter);
        return view;
    }

    public static class LiveScoreMatchHost extends BasicListAdapter<MatchSummary, LeagueFragment.MatchViewHolder> {
        public final LiveScoreFragment fragment;

        public LiveScoreMatchHost(LiveScoreFragment fragment) {
            // The adapter is given liveMatches itself, the list that the fetch callback fills.
            super(fragment.liveMatches);
            this.fragment = fragment;
        }

        @Override
        public LeagueFragment.MatchViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new LeagueFragment.MatchViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(LeagueFragment.MatchViewHolder holder, int i) {
            holder.bind(elements.get(i));
            // A new listener is built on each bind, so a recycled row holds the position it now
            // shows.
            holder.itemView.setOnClickListener(new LiveMatchClickListener(this, new MatchSummary[1], i));
        }
    }
}
