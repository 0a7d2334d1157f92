/*
 * Shows one league in two tabs, Schedule and Standings, that are backed by a FragmentPagerAdapter.
 * The league key comes from the launching intent and is copied into each fragment's arguments. A
 * page-change listener asks the Reddit_AppManager singleton for an interstitial on every tab
 * switch. The system back press is routed through the manager's onback_INTERSTIAL, and the real
 * back navigation runs only when that call invokes the supplied callback. The toolbar home item
 * finishes the activity directly.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.LeagueFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.StandingFragment;

public class Reddit_LeagueDetailsActivity extends AppCompatActivity {
    /**
     * Set in onCreate from the "leagueKey" extra and read by the adapter whenever it creates a
     * fragment. It is null if the extra is absent, and that null is passed on as is.
     */
    public String leagueKey;


    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    private TabLayout tabLayout;

    /**
     * Fixes both the tab count and the tab labels. A third entry would add a tab that getItem also
     * fills with a StandingFragment.
     */
    public String[] titleText ={"Schedule","Standings"};

    public int admobinter=0;
    public Dialog adprogress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_activity_league_details);
        LinearLayout linearLayout=findViewById(R.id.native_small);
        ImageView im_ad=findViewById(R.id.q_bannerb);
        // Assigned before the adapter is installed on the pager, so the first getItem calls
        // already see the key.
        leagueKey = getIntent().getStringExtra("leagueKey");
        mViewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab_layout);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Ties the tabs to the pager, so tabs are created from getCount and labelled from
        // getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);


        // Every onPageSelected call shows an interstitial, whatever the index, and its callback
        // does nothing afterwards.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                Reddit_AppManager.getInstance( Reddit_LeagueDetailsActivity.this).show_INTERSTIAL(Reddit_LeagueDetailsActivity.this, new LeagueInterstitialCallback());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

    }
    public class SectionsPagerAdapter extends FragmentPagerAdapter{

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 yields LeagueFragment and every other position yields StandingFragment.
            // Both receive leagueKey under "key".
            if(position==0) {
                Fragment leagueFragment = new LeagueFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key",leagueKey);
                leagueFragment.setArguments(bundle);
                return leagueFragment;
            }
            else {
                Fragment standingFragment = new StandingFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key",leagueKey);
                standingFragment.setArguments(bundle);
                return standingFragment;
            }
        }

        @Override
        public int getCount() {
            // The pager only requests positions below this count (2 here), which keeps the index
            // in getPageTitle inside titleText.
            return titleText.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleText[position];
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home item finishes the activity directly, bypassing onBackPressed and
            // therefore its interstitial step.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onBackPressed() {
        admobinter=1;
        // Back navigation is deferred. The activity closes only if the manager calls callbackCall;
        // if it never does, the screen stays open.
        Reddit_AppManager.getInstance(this).onback_INTERSTIAL(this, new Reddit_AppManager.MyCallback() {

            @Override
            public void callbackCall() {
                // Qualified super calls AppCompatActivity's handler rather than this override, so
                // the back press does not loop into another interstitial request.
                Reddit_LeagueDetailsActivity.super.onBackPressed();
            }
        });
    }

}
