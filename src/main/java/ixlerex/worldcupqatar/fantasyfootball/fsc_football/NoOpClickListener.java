/*
 * A View.OnClickListener whose onClick ignores the clicked view and does nothing.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
