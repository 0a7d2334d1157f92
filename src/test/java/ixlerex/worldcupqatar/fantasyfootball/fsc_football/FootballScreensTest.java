/*
 * Robolectric tests that open the football screens with a chosen intent extra, wait for their
 * lists to fill from TestServer, read the rows' texts and check the intent that a row tap starts.
 * The server starts once for the class and is reset before every test. The static helpers open,
 * list, rows and tap form the usual path: open an activity, find a fragment's RecyclerView, wait
 * for and read its rows, then tap one. MatchDetailsTest imports these helpers. A tap only captures
 * the started intent, so a test that goes on builds the next activity from that intent itself.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.StandInAds;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.Reddit_AppManager;
import ixlerex.worldcupqatar.fantasyfootball.AppProcess;
import ixlerex.worldcupqatar.fantasyfootball.TestServer;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.HomeFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.LeagueFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.LiveScoreFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.NewsFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.StandingFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.DefaultMessageHandler;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.service.NetworkService;

/** The football tabs, news, live scores, countries, leagues and league details against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h1200dp")
public class FootballScreensTest {
    @Rule
    public final AppProcess process = new AppProcess();


    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void reset() {
        TestServer.reset();
    }

    /**
     * Builds the activity with Robolectric's setup(), which takes it through create, start and
     * resume. The explicit intent carries at most one string extra; a null key adds none, which
     * the live-tab test uses to see the default tab.
     */
    static <T extends Activity> T open(Class<T> c, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
        if (key != null) intent.putExtra(key, value);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Looks up the id in the view of the first fragment of the given class. Only fragments held
     * directly by the activity's support fragment manager are searched. When none matches, the
     * AssertionError names the class, e.g. "no NewsFragment", instead of the test failing later on
     * a null list.
     */
    static RecyclerView list(AppCompatActivity a, Class<? extends Fragment> page, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** Waits for the list's rows and returns the text of each row's TextViews with the given ids. */
    static String[] rows(RecyclerView list, int count, int... ids) {
        // Waits until the adapter holds exactly count items and the last one has a laid-out view,
        // because findViewByPosition returns null for rows not yet bound. With no ids, each entry
        // is an empty string, which callers use just to wait.
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == count
                && list.getLayoutManager().findViewByPosition(count - 1) != null));
        String[] rows = new String[count];
        for (int i = 0; i < count; i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            StringBuilder text = new StringBuilder();
            for (int id : ids) text.append(text.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText());
            rows[i] = text.toString();
        }
        return rows;
    }

    /**
     * Clicks the laid-out row and idles the main looper so the click's posted work runs. It then
     * returns the intent the activity asked to start, which Robolectric only records, or null when
     * nothing was started.
     */
    static Intent tap(Activity a, RecyclerView list, int position) {
        list.getLayoutManager().findViewByPosition(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Column order of a match row: local team, score, visitor team, time. Used for both the live
     * and schedule lists.
     */
    static final int[] MATCH = {R.id.tv_local_team, R.id.tv_score, R.id.tv_visitor_team, R.id.tv_time};

    @Test
    public void opensOnTheTabnoTabAndTabChangesGoThroughTheInterstitial() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("response", TestServer.start().config().toString()).commit();
        Reddit_AppManager.getInstance(app).load_admob_1();
        shadowOf(Looper.getMainLooper()).idle();
        Reddit_MainActivity a = open(Reddit_MainActivity.class, "tabno", "1");
        ViewPager pager = a.findViewById(R.id.pager);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getSelectedTabPosition());

        // Baseline count. Moving to tab 1 puts one full-screen ad on screen, and dismiss()
        // returning true proves it was still showing. Moving back to tab 0 shows none, so the
        // count stays at shown + 1.
        int shown = StandInAds.shownCount();
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(shown + 1, StandInAds.shownCount());
        assertTrue(StandInAds.dismiss());
        tabs.getTabAt(0).select();
        assertEquals(shown + 1, StandInAds.shownCount());
    }

    @Test
    public void newsTabListsTheServersNewsAndATapOpensTheArticleWithShare() {
        Reddit_MainActivity a = open(Reddit_MainActivity.class, "tabno", "1");
        RecyclerView news = list(a, NewsFragment.class, R.id.list);
        String[] rows = rows(news, 3, R.id.tv_title, R.id.tv_date);
        assertEquals("Riverside go top after win at Northbridge|2022-11-05", rows[0]);
        assertEquals("Late equaliser in Montana|2022-11-06", rows[2]);

        // Row 2 is the third article. Its tap starts an ACTION_VIEW intent for the article's
        // address with the Custom Tabs share button on.
        Intent open = tap(a, news, 2);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://news.example/articles/3"), open.getData());
        assertEquals(CustomTabsIntent.SHARE_STATE_ON, open.getIntExtra(CustomTabsIntent.EXTRA_SHARE_STATE, -1));
    }

    @Test
    public void liveTabListsOnlyLiveMatchesAndATapOpensThatMatch() {
        Reddit_MainActivity a = open(Reddit_MainActivity.class, null, null);
        // Without a tabno extra, the pager starts on item 2, the live scores.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        RecyclerView live = list(a, LiveScoreFragment.class, R.id.match_list);
        String[] rows = rows(live, 2, MATCH);
        assertEquals("Kingsford Athletic|0 - 1|Northbridge FC|2022-11-19  55'", rows[0]);
        assertEquals("Costa Atletico|1 - 0|Real Montana|2022-11-19  20'", rows[1]);

        Intent details = tap(a, live, 1);
        assertEquals(Reddit_MatchDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m8", details.getStringExtra("matchId"));
    }

    @Test
    public void homeListsCountriesACountryItsLeaguesAndALeagueOpensItsDetails() {
        Reddit_MainActivity a = open(Reddit_MainActivity.class, "tabno", "0");
        RecyclerView countries = list(a, HomeFragment.class, R.id.list);
        String[] rows = rows(countries, 2, R.id.tv_name);
        assertEquals("England", rows[0]);
        assertEquals("Spain", rows[1]);

        // A country tap starts the league list, which is built from that intent and titled with
        // the country. A league tap passes its key, and pos reads 0 after the tap on row 0.
        Intent leagues = tap(a, countries, 0);
        assertEquals(Reddit_LeagueListActivity.class.getName(), leagues.getComponent().getClassName());
        Reddit_LeagueListActivity l = Robolectric.buildActivity(Reddit_LeagueListActivity.class, leagues).setup().get();
        assertEquals("England", ((TextView) l.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView leagueList = l.findViewById(R.id.list);
        rows = rows(leagueList, 2, R.id.tv_name);
        assertEquals("Premier Division", rows[0]);
        assertEquals("First Division", rows[1]);

        Intent details = tap(l, leagueList, 0);
        assertEquals(Reddit_LeagueDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("eng1", details.getStringExtra("leagueKey"));
        assertEquals(0, l.pos);
    }

    @Test
    public void scheduleListsTheLeaguesMatchesAndATapOpensTheMatch() {
        Reddit_LeagueDetailsActivity a = open(Reddit_LeagueDetailsActivity.class, "leagueKey", "eng1");
        RecyclerView schedule = list(a, LeagueFragment.class, R.id.match_list);
        // Six matches in list order: a finished one shows its score and "FT", and a coming one
        // shows "-" and its kick-off time.
        String[] rows = rows(schedule, 6, MATCH);
        assertEquals("Northbridge FC|1 - 2|Riverside United|2022-11-05  FT", rows[0]);
        assertEquals("Riverside United|-|Harbor City|2022-11-26  15:00", rows[5]);

        Intent details = tap(a, schedule, 0);
        assertEquals(Reddit_MatchDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m1", details.getStringExtra("matchId"));
    }

    @Test
    public void standingsAreComputedFromFinishedMatchesInOrderAndATapOpensTheTeam() {
        Reddit_LeagueDetailsActivity a = open(Reddit_LeagueDetailsActivity.class, "leagueKey", "eng1");
        RecyclerView table = list(a, StandingFragment.class, R.id.list);
        String[] rows = rows(table, 4, R.id.tv_local_team_rank, R.id.tv_local_team_name, R.id.tv_local_team_gp, R.id.tv_local_team_wins,
                R.id.tv_local_team_draw, R.id.tv_local_team_loss, R.id.tv_local_team_gd, R.id.tv_local_team_pts);
        // The live match (Kingsford 0 - 1 Northbridge) does not count; equal points go by goal difference.
        assertEquals("1|Riverside United|2|2|0|0|4|6", rows[0]);
        // Points are three per win plus one per draw: Riverside 3*2 + 0 = 6 and Harbor City 0 + 2
        // = 2. Northbridge and Kingsford both have 0 + 1 = 1, so goal difference orders them, -1
        // above -3.
        assertEquals("2|Harbor City|2|0|2|0|0|2", rows[1]);
        assertEquals("3|Northbridge FC|2|0|1|1|-1|1", rows[2]);
        assertEquals("4|Kingsford Athletic|2|0|1|1|-3|1", rows[3]);

        // Row 2 is Northbridge FC, whose team key is t1.
        Intent team = tap(a, table, 2);
        assertEquals(Reddit_TeamDetailsActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("t1", team.getStringExtra("teamKey"));
    }

    @Test
    public void anUnknownLeagueAnswersAnEmptyTable() {
        // A one-element array lets the anonymous handler hand the message back. Message.obtain
        // takes a copy, since a Message dispatched by a Looper is recycled once handled. An
        // unknown league key is answered through onSuccess with an empty list, not through an
        // error.
        Message[] answer = new Message[1];
        new NetworkService().fetchStandings("nope", new DefaultMessageHandler(null, false) {
            @Override
            public void onSuccess(Message msg) {
                answer[0] = Message.obtain(msg);
            }
        });
        assertTrue(TestServer.await(() -> answer[0] != null));
        assertTrue(((List<?>) answer[0].obj).isEmpty());
    }
}
