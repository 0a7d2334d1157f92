/*
 * Shows one match. onCreateView inflates the layout, attaches the event adapter, then fetches the
 * match whose id is in the "matchId" argument. On success the callback writes both team names, the
 * score, and the date with the state into the header views, replaces the contents of events and
 * redraws the list. The handler is given the view, so an unknown id shows the layout's tv_empty
 * instead of a toast. Event rows show minute, type and player name, and the player name carries
 * the tap listener.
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
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.MatchEvent;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.util.ViewHolder;

/** The "matchId" match's teams, score and state, and its events; a tap on a player opens him. */
public class MatchInfoFragment extends Fragment {
    private final NetworkService networkService = new NetworkService();
    public ArrayList<MatchEvent> events = new ArrayList<>();
    /**
     * Field order matters: events is initialized on the line above, so the adapter's constructor
     * reads a list and not null.
     */
    public MatchInfoEventHost eventListAdapter = new MatchInfoEventHost(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reddit_info_match_fragment, container, false);
        LeagueFragment.showList(view.findViewById(R.id.match_events_list), eventListAdapter);
        // getArguments() must hold a "matchId". The fetch starts with every onCreateView, so
        // recreating the view fetches the match again.
        networkService.fetchMatch(getArguments().getString("matchId"), new DefaultMessageHandler(getContext(), false, view) {
            @Override
            public void onSuccess(Message msg) {
                Match match = (Match) msg.obj;
                ((TextView) view.findViewById(R.id.tv_local_team)).setText(match.getLocalTeam());
                ((TextView) view.findViewById(R.id.tv_score)).setText(match.getScore());
                ((TextView) view.findViewById(R.id.tv_visitor_team)).setText(match.getVisitorTeam());
                ((TextView) view.findViewById(R.id.tv_time)).setText(match.getDate() + "  " + match.getState());
                // Clearing first makes a refetch replace the events rather than add a second copy.
                events.clear();
                events.addAll(match.getEvents());
                eventListAdapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Opens Reddit_PlayerInfoActivity with the given id as its "playerId" extra.
     */
    public void startPlayerProfileActivity(String id) {
        Intent intent = new Intent(getContext(), Reddit_PlayerInfoActivity.class);
        intent.putExtra("playerId", id);
        startActivity(intent);
    }

    /** One row of reddit_match_event_list_item: minute, kind and player. */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        public TextView minute;
        public TextView kind;
        public TextView player;

        /**
         * Each lookup goes through ViewHolder.get, which keeps the children it finds in the row's
         * tag.
         */
        public EventViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.reddit_match_event_list_item, parent, false));
            minute = ViewHolder.get(itemView, R.id.tv_minute);
            kind = ViewHolder.get(itemView, R.id.tv_title);
            player = ViewHolder.get(itemView, R.id.tv_name);
        }
    }

    public static class MatchInfoEventHost extends BasicListAdapter<MatchEvent, EventViewHolder> {
        public final MatchInfoFragment fragment;

        public MatchInfoEventHost(MatchInfoFragment fragment) {
            super(fragment.events);
            this.fragment = fragment;
        }

        @Override
        public EventViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return new EventViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(EventViewHolder holder, int i) {
            MatchEvent event = elements.get(i);
            // The minute gets a trailing apostrophe, so 67 shows as "67'".
            holder.minute.setText(event.getMinute() + "'");
            holder.kind.setText(event.getType());
            holder.player.setText(event.getPlayerName());
            // The listener is set on the name view only, not on the whole row. It is rebuilt on
            // each bind, so a recycled row holds the event it now shows.
            holder.player.setOnClickListener(new MatchEventPlayerClickListener(this, event));
        }
    }
}
