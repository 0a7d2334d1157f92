/*
 * Builds the country adapter and starts the country fetch in onCreate, then binds that adapter to
 * a fresh list in each onCreateView. Because the data lives in the fragment rather than in the
 * view, a recreated view shows the loaded countries without a second fetch. A tap starts
 * Reddit_LeagueListActivity with the country's key and name. NameViewHolder is shared with that
 * activity's list.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Channeladapters.BasicListAdapter;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Reddit_LeagueListActivity;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.Country;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.util.ViewHolder;

/** The countries that have leagues; a tap lists that country's leagues. */
public class HomeFragment extends Fragment {
    private final NetworkService networkService = new NetworkService();
    public ArrayList<Country> countries = new ArrayList<>();
    public BasicListAdapter<Country, NameViewHolder> countryListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An anonymous subclass built over the countries list itself, so onSuccess below only has
        // to append and notify.
        countryListAdapter = new BasicListAdapter<Country, NameViewHolder>(countries) {
            @Override
            public NameViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new NameViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(NameViewHolder holder, int i) {
                // Read straight from countries, which is the same list the adapter was built on.
                Country country = countries.get(i);
                holder.name.setText(country.getName());
                // The country is captured per bind, so the listener on a recycled row always opens
                // the country now shown there.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), Reddit_LeagueListActivity.class);
                    // The key drives the league fetch in Reddit_LeagueListActivity, and the name
                    // becomes that screen's title.
                    intent.putExtra("country", country.getKey());
                    intent.putExtra("countryName", country.getName());
                    startActivity(intent);
                });
            }
        };
        // getContext is available here because a fragment is attached before its onCreate runs.
        networkService.fetchCountries(new DefaultMessageHandler(getContext(), false) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Message msg) {
                countries.addAll((ArrayList<Country>) msg.obj);
                countryListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reddit_home_list, container, false);
        LeagueFragment.showList(view.findViewById(R.id.list), countryListAdapter);
        return view;
    }

    /** One row of reddit_list_item_country: a name. */
    public static class NameViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public NameViewHolder(ViewGroup parent) {
            // Inflated against the parent to get its layout params but not attached, since the
            // RecyclerView adds the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.reddit_list_item_country, parent, false));
            name = ViewHolder.get(itemView, R.id.tv_name);
        }
    }
}
