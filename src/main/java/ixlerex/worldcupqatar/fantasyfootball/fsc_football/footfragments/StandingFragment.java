/*
 * Shows a league table. onCreate builds the adapter over standings, fetches the table for the
 * "key" argument, and appends the rows and redraws when they arrive. onCreateView only places the
 * adapter in the layout's list. Each row has eight text cells. The holder's cell order and the
 * binder's value order must match, since both are walked by the same index.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Channeladapters.BasicListAdapter;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.TeamStanding;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.util.ViewHolder;

/** The table of the league named by the "key" argument; a tap opens the team. */
public class StandingFragment extends Fragment {
    private final NetworkService networkService = new NetworkService();
    public ArrayList<TeamStanding> standings = new ArrayList<>();
    public TeamStanding tappedStanding;
    public StandingTeamHost standingListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the fetch, because the success callback redraws through it.
        standingListAdapter = new StandingTeamHost(this);
        // Needs a "key" argument; NetworkService URL-encodes it into the standings request.
        networkService.fetchStandings(getArguments().getString("key"), new DefaultMessageHandler(getContext(), false) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Message msg) {
                standings.addAll((ArrayList<TeamStanding>) msg.obj);
                standingListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reddit_standing_list, container, false);
        LeagueFragment.showList(view.findViewById(R.id.list), standingListAdapter);
        return view;
    }

    public static class StandingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exactly eight cells: one for each entry of ids in the constructor and of values in
         * onBindViewHolder.
         */
        public TextView[] cells = new TextView[8];

        public StandingViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.reddit_standing_list_item, parent, false));
            // The order is rank, name, played, won, drawn, lost, goal difference, points. Changing
            // it means changing values in onBindViewHolder the same way.
            int[] ids = {R.id.tv_local_team_rank, R.id.tv_local_team_name, R.id.tv_local_team_gp, R.id.tv_local_team_wins,
                    R.id.tv_local_team_draw, R.id.tv_local_team_loss, R.id.tv_local_team_gd, R.id.tv_local_team_pts};
            for (int c = 0; c < ids.length; c++) {
                cells[c] = ViewHolder.get(itemView, ids[c]);
            }
        }
    }

    public static class StandingTeamHost extends BasicListAdapter<TeamStanding, StandingViewHolder> {
        public final StandingFragment fragment;

        public StandingTeamHost(StandingFragment fragment) {
            super(fragment.standings);
            this.fragment = fragment;
        }

        @Override
        public StandingViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new StandingViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(StandingViewHolder holder, int i) {
            TeamStanding standing = elements.get(i);
            // These are boxed values of mixed types; String.valueOf turns each into text. For
            // example, rank 1 becomes "1" and a goal difference of -3 becomes "-3".
            Object[] values = {standing.getRank(), standing.getTeamName(), standing.getPlayed(), standing.getWon(), standing.getDrawn(), standing.getLost(), standing.getGoalDifference(), standing.getPoints()};
            for (int c = 0; c < values.length; c++) {
                holder.cells[c].setText(String.valueOf(values[c]));
            }
            // A fresh listener per bind carries the standing now in the row, so a recycled row
            // does not keep an old one.
            holder.itemView.setOnClickListener(new StandingTeamClickListener(this, standing));
        }
    }
}
