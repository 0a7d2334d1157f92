/*
 * Unlike the other lists, the fetch runs in onCreateView, so each new view fetches the match
 * again. The callback sets both team names on that view and refills the two lineup lists in place
 * before a single notify. One adapter pairs the two lists into rows, and a tap on either side
 * hands that player to a LineupPlayerClickListener. startPlayerProfileActivity opens a player by
 * id.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.content.Intent;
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
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Reddit_PlayerInfoActivity;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.Match;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.MatchLineupPlayer;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.util.ViewHolder;

/** Both lineups of the "matchId" match side by side; a tap on a player opens him. */
public class LineupsFragment extends Fragment {
    private final NetworkService networkService = new NetworkService();
    public ArrayList<MatchLineupPlayer> localLineup = new ArrayList<>();
    public ArrayList<MatchLineupPlayer> visitorLineup = new ArrayList<>();
    /**
     * This field must stay declared after the two lineup lists. Field initializers run in order,
     * and the constructor hands both lists to the superclass, which would otherwise receive nulls.
     */
    public LineupsPlayerHost lineupListAdapter = new LineupsPlayerHost(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reddit_lineups_fragments, container, false);
        LeagueFragment.showList(view.findViewById(R.id.team_lineup_list), lineupListAdapter);
        // The arguments must hold "matchId", as Reddit_MatchDetailsActivity sets it; the view is
        // also handed to the handler.
        networkService.fetchMatch(getArguments().getString("matchId"), new DefaultMessageHandler(getContext(), false, view) {
            @Override
            public void onSuccess(Message msg) {
                Match match = (Match) msg.obj;
                ((TextView) view.findViewById(R.id.tv_local_team_name)).setText(match.getLocalTeam());
                ((TextView) view.findViewById(R.id.tv_visitor_team_name)).setText(match.getVisitorTeam());
                // Clearing first keeps a refetch after the view is recreated from appending a
                // second copy of each lineup.
                localLineup.clear();
                localLineup.addAll(match.getLocalLineup());
                visitorLineup.clear();
                visitorLineup.addAll(match.getVisitorLineup());
                // A single notify after both lists change, since each row reads from both of them.
                lineupListAdapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    public void startPlayerProfileActivity(String id) {
        Intent intent = new Intent(getContext(), Reddit_PlayerInfoActivity.class);
        // Reddit_PlayerInfoActivity reads this "playerId" extra to fetch the profile.
        intent.putExtra("playerId", id);
        startActivity(intent);
    }

    /** One row of reddit_list_item_team_squad: the local player on the left, the visitor on the right. */
    public static class LineupViewHolder extends RecyclerView.ViewHolder {
        public TextView left;
        public TextView right;

        public LineupViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.reddit_list_item_team_squad, parent, false));
            left = ViewHolder.get(itemView, R.id.tv_left_player);
            right = ViewHolder.get(itemView, R.id.tv_right_player);
        }
    }

    /** Row i pairs the local lineup's (elements) and the visitor lineup's (secondList) i-th players. */
    public static class LineupsPlayerHost extends BasicListAdapter<MatchLineupPlayer, LineupViewHolder> {
        public final LineupsFragment fragment;

        public LineupsPlayerHost(LineupsFragment fragment) {
            super(fragment.localLineup, fragment.visitorLineup);
            this.fragment = fragment;
        }

        @Override
        public int getItemCount() {
            // Example: 11 local and 13 visitor players give 13 rows, and rows 11 and 12 are blank
            // on the left.
            return Math.max(elements.size(), secondList.size());
        }

        @Override
        public LineupViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new LineupViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(LineupViewHolder holder, int i) {
            // The bounds checks turn the shorter side's missing players into null, which bind
            // shows as a blank cell.
            bind(holder.left, i < elements.size() ? elements.get(i) : null);
            bind(holder.right, i < secondList.size() ? secondList.get(i) : null);
        }

        private void bind(TextView view, MatchLineupPlayer player) {
            view.setText(player == null ? "" : player.getNumber() + "  " + player.getName());
            // Clearing the listener for an empty cell matters on recycled rows, which would
            // otherwise still open the player they showed before.
            view.setOnClickListener(player == null ? null : new LineupPlayerClickListener(this, player));
        }
    }
}
