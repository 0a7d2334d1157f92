package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.view.View;

import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.MatchEvent;

/**
 * Opens the profile of the player in one match event; the event is fixed when the listener is
 * created.
 */
public final class MatchEventPlayerClickListener implements View.OnClickListener {
    public final MatchInfoFragment.MatchInfoEventHost owner;
    public final MatchEvent event;

    public MatchEventPlayerClickListener(MatchInfoFragment.MatchInfoEventHost owner, MatchEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void onClick(View v) {
        owner.fragment.startPlayerProfileActivity(event.getPlayerId());
    }
}
