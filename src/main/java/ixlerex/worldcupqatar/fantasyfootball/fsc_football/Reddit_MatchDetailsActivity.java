/*
 * Reads the match id from the intent, then backs a two-tab pager. Its adapter creates the info
 * fragment for position 0 and the lineups fragment otherwise, and gives each one the id as the
 * "matchId" argument. The tab strip takes its labels from titleText through getPageTitle.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.LineupsFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.MatchInfoFragment;

/** One match (the "matchId" extra) in two tabs: the info with its events, and both lineups. */
public class Reddit_MatchDetailsActivity extends AppCompatActivity {
    public String matchId;
    public String[] titleText = {"Info", "Lineups"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_details_activity_main);
        // Read before the adapter is attached; getItem runs only after that and passes the id on.
        matchId = getIntent().getStringExtra("matchId");
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }

    /**
     * An inner class, so that getItem and getPageTitle can read the activity's matchId and
     * titleText.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gets LineupsFragment, so adding a third title would show a
            // second lineups tab.
            Fragment fragment = position == 0 ? new MatchInfoFragment() : new LineupsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("matchId", matchId);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return titleText.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleText[position];
        }
    }
}
