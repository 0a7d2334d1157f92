/*
 * Click handler for a live match row. It looks up the match by position when clicked, puts it in
 * slot 0 of an array, then calls show_INTERSTIAL and opens match details with that match's id from
 * that call's callback.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.content.Intent;
import android.view.View;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Reddit_MatchDetailsActivity;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.MatchSummary;

public final class LiveMatchClickListener implements View.OnClickListener {
    public final LiveScoreFragment.LiveScoreMatchHost owner;
    /**
     * Only index 0 is used. It is written on click and read again inside the callback.
     */
    public final MatchSummary[] summaries;
    public final int position;

    public LiveMatchClickListener(LiveScoreFragment.LiveScoreMatchHost owner, MatchSummary[] summaries, int position) {
        this.owner = owner;
        this.summaries = summaries;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // This overwrites any earlier value in slot 0. The callback reads the slot when it runs,
        // so it sees whatever match the slot holds at that moment.
        summaries[0] = owner.fragment.liveMatches.get(position);

        Reddit_AppManager.getInstance(owner.fragment.getActivity()).show_INTERSTIAL(owner.fragment.getActivity(), new Reddit_AppManager.MyCallback() {
            @Override
            public void callbackCall() {
                Intent intent = new Intent(owner.fragment.getContext(), Reddit_MatchDetailsActivity.class);
                intent.putExtra("matchId", summaries[0].getId());
                owner.fragment.startActivity(intent);
            }
        });
    }
}
