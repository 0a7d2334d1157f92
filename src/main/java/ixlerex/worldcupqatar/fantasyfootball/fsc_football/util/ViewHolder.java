package ixlerex.worldcupqatar.fantasyfootball.fsc_football.util;

import android.util.SparseArray;
import android.view.View;

/** Finds a child of a list row once and keeps it in the row's tag for the next look-up. */
public class ViewHolder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> children = (SparseArray<View>) view.getTag();
        if (children == null) {
            children = new SparseArray<>();
            view.setTag(children);
        }
        View child = children.get(id);
        if (child == null) {
            child = view.findViewById(id);
            children.put(id, child);
        }
        return (T) child;
    }
}
