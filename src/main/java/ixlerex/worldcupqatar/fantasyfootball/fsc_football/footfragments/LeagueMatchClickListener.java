/*
 * Click handler for a match in a league list. It stores the tapped match on the fragment, then
 * calls show_INTERSTIAL and opens match details from that call's callback, passing the match id.
 * The summary is fixed when the listener is built.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.content.Intent;
import android.view.View;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Reddit_MatchDetailsActivity;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.MatchSummary;

public final class LeagueMatchClickListener implements View.OnClickListener {
    public final LeagueFragment.LeagueMatchHost owner;
    public final MatchSummary summary;

    public LeagueMatchClickListener(LeagueFragment.LeagueMatchHost owner, MatchSummary summary) {
        this.owner = owner;
        this.summary = summary;
    }

    @Override
    public final void onClick(View v) {
        // This is set before show_INTERSTIAL so that the fragment already knows the tapped match
        // while the call is in progress.
        owner.fragment.tappedMatch = summary;

        Reddit_AppManager.getInstance(owner.fragment.getActivity()).show_INTERSTIAL(owner.fragment.getActivity(), new Reddit_AppManager.MyCallback() {
            @Override
            public void callbackCall() {
                Intent intent = new Intent(owner.fragment.getActivity(), Reddit_MatchDetailsActivity.class);
                // Uses the summary captured at construction rather than re-reading a list, so
                // later changes to the list do not affect the id.
                intent.putExtra("matchId", summary.getId());
                owner.fragment.startActivity(intent);
            }
        });
    }
}
