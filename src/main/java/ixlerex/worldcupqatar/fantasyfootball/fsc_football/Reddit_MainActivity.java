/*
 * Main screen with three tabs, Home, News and Live Score, supplied by a FragmentPagerAdapter. The
 * opening tab comes from the "tabno" intent extra. The installed version name is read into a
 * field. A page-change listener, registered only after the opening tab is chosen, requests an
 * interstitial from the Reddit_AppManager singleton when the user reaches News or Live Score. A
 * back press is handed to onback_INTERSTIAL, and the real back handling runs inside the supplied
 * callback.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.HomeFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.LiveScoreFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.NewsFragment;

public class Reddit_MainActivity extends AppCompatActivity {


    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    private TabLayout tabLayout;


    public int admobinter=0;
    /**
     * Its length is the page count used by the adapter, and each entry labels the tab at the same
     * index.
     */
    public String []titleText={"Home","News","Live Score"};
    public Toolbar toolbar ;
    /**
     * Empty until onCreate reads the package's versionName, and stays empty if that lookup throws.
     */
    private String version="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reddit_activity_football_main);
        LinearLayout linearLayout=findViewById(R.id.native_small);
        ImageView im_ad=findViewById(R.id.q_bannerb);


        mViewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab_layout);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);


        // Choosing the start tab: "tabno" equal to "2" (case ignored) opens Live Score; any other
        // non-null value opens Home. A missing "tabno" opens Live Score. When the intent has no
        // extras, getExtras() returns null, the resulting exception is caught, and Live Score
        // opens. The page listener is not registered yet, so these jumps trigger no interstitial
        // from it.
        try {
            String tabNo = getIntent().getExtras().getString("tabno");
            if (getIntent().getExtras().getString("tabno")!=null) {
                if (tabNo.equalsIgnoreCase("2")) {
                    mViewPager.setCurrentItem(2);
                    tabLayout.selectTab(tabLayout.getTabAt(2), true);

                }
                else {

                    mViewPager.setCurrentItem(0);
                    tabLayout.selectTab(tabLayout.getTabAt(0), true);
                }
            }
            else {

                mViewPager.setCurrentItem(2);
                tabLayout.selectTab(tabLayout.getTabAt(2), true);
            }
        } catch (Exception e) {
            mViewPager.setCurrentItem(2);
            tabLayout.selectTab(tabLayout.getTabAt(2), true);
        }

        try {
            // Flag 0 asks for basic package info about this app's own package, which is all that
            // versionName needs.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Only pages 1 (News) and 2 (Live Score) request an interstitial; moving to Home
                // does not.
                if(i==1){
                    Reddit_AppManager.getInstance( Reddit_MainActivity.this).show_INTERSTIAL(Reddit_MainActivity.this, new NewsInterstitialCallback());
                }
                else if(i==2){
                    Reddit_AppManager.getInstance( Reddit_MainActivity.this).show_INTERSTIAL(Reddit_MainActivity.this, new LiveScoreInterstitialCallback());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

    }
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to HomeFragment and 1 to NewsFragment. Every other position,
            // including 2, falls to LiveScoreFragment.
            if(position==0) {
                return new HomeFragment();
            }
            else if(position==1) {
                return new NewsFragment();
            }
            else {
                return new LiveScoreFragment();
            }

        }

        @Override
        public int getCount() {
            return titleText.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Safe to index directly, because the pager never asks for a position at or beyond
            // getCount, which equals titleText.length.
            return titleText[position];
        }
    }
    @Override
    public void onBackPressed() {
        // The activity closes only when the manager invokes callbackCall. Calling the qualified
        // super inside it reaches AppCompatActivity's handler rather than this override.
        Reddit_AppManager.getInstance(this).onback_INTERSTIAL(this, new Reddit_AppManager.MyCallback() {

            @Override
            public void callbackCall() {
                Reddit_MainActivity.super.onBackPressed();
            }
        });
    }

}
