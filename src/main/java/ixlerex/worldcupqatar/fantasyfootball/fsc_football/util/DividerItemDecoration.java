package ixlerex.worldcupqatar.fantasyfootball.fsc_football.util;

import android.content.Context;

/** The theme's list divider between rows; VERTICAL for a vertical list. */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
