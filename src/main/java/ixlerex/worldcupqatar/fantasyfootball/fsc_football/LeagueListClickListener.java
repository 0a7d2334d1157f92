/*
 * Click handler for one league row. It stores the row on the owning activity, then calls
 * show_INTERSTIAL and opens the league details screen from that call's callback. The leagueKey
 * extra identifies the chosen league.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import android.content.Intent;
import android.view.View;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;

public final class LeagueListClickListener implements View.OnClickListener {
    public final Reddit_LeagueListActivity.LeagueListItemHost owner;
    public final int position;

    public LeagueListClickListener(Reddit_LeagueListActivity.LeagueListItemHost owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // These activity fields are set before show_INTERSTIAL runs, so they already hold this row
        // when the callback fires.
        owner.activity.admobinter = 1;
        owner.activity.pos = position;

        Reddit_AppManager.getInstance(owner.activity).show_INTERSTIAL(owner.activity, new Reddit_AppManager.MyCallback() {
            @Override
            public void callbackCall() {
                Intent intent = new Intent(owner.activity, Reddit_LeagueDetailsActivity.class);
                // The league list is read when the callback runs, not at click time, so the
                // position must still be in range then.
                intent.putExtra("leagueKey", owner.activity.leagues.get(position).getKey());
                owner.activity.startActivity(intent);
            }
        });
    }
}
