/*
 * Click handler that opens the profile of one lineup player.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.view.View;

import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.MatchLineupPlayer;

public final class LineupPlayerClickListener implements View.OnClickListener {
    public final LineupsFragment.LineupsPlayerHost owner;
    public final MatchLineupPlayer player;

    public LineupPlayerClickListener(LineupsFragment.LineupsPlayerHost owner, MatchLineupPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        // Navigation is handed straight to the fragment, with no show_INTERSTIAL step, using the
        // id of the player captured at construction.
        owner.fragment.startPlayerProfileActivity(player.getId());
    }
}
