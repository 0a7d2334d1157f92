/*
 * Click handler for a standings row. It records the tapped standing on the fragment, then calls
 * show_INTERSTIAL and opens team details from that call's callback. The team id is passed as the
 * teamKey extra.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.content.Intent;
import android.view.View;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Reddit_TeamDetailsActivity;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.TeamStanding;

public final class StandingTeamClickListener implements View.OnClickListener {
    public final StandingFragment.StandingTeamHost owner;
    public final TeamStanding standing;

    public StandingTeamClickListener(StandingFragment.StandingTeamHost owner, TeamStanding standing) {
        this.owner = owner;
        this.standing = standing;
    }

    @Override
    public final void onClick(View v) {
        // This is stored before show_INTERSTIAL, so the fragment already has the tapped standing
        // while the callback is pending.
        owner.fragment.tappedStanding = standing;

        Reddit_AppManager.getInstance(owner.fragment.getActivity()).show_INTERSTIAL(owner.fragment.getActivity(), new Reddit_AppManager.MyCallback() {
            @Override
            public void callbackCall() {
                Intent intent = new Intent(owner.fragment.getContext(), Reddit_TeamDetailsActivity.class);
                // The extra is named teamKey but carries getTeamId, so the receiving screen reads
                // the id under that key.
                intent.putExtra("teamKey", standing.getTeamId());
                // The intent is started through the fragment's activity, not the fragment itself.
                owner.fragment.getActivity().startActivity(intent);
            }
        });
    }
}
