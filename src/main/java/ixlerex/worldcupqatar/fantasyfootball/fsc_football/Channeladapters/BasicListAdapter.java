/*
 * Abstract RecyclerView adapter base that keeps its rows in a public list and leaves holder
 * creation and binding to subclasses. The item count comes from that list only.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.Channeladapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BasicListAdapter<X, T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public ArrayList<X> elements = new ArrayList<>();
    /**
     * Filled only by the two-list constructor. It plays no part in the item count.
     */
    public ArrayList<X> secondList = new ArrayList<>();

    public BasicListAdapter(ArrayList<X> list) {
        // Keeps the caller's list reference, so later changes to that list show up in the adapter.
        elements = list;
    }

    public BasicListAdapter(ArrayList<X> list, ArrayList<X> list2) {
        elements = list;
        secondList = list2;
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so onCreateViewHolder receives the row position as
        // its type argument.
        return i;
    }

    @Override
    public abstract void onBindViewHolder(T holder, int i);

    @Override
    public abstract T onCreateViewHolder(ViewGroup parent, int type);
}
