/*
 * Robolectric tests for the match details, team details and player profile screens, reached as a
 * user reaches them. A row tap on the eng1 league details screen, or on a match screen's list, is
 * captured as an intent, and the next activity is built from it. The list, rows, tap and open
 * helpers come from FootballScreensTest, and texts reads plain views the way rows reads list rows.
 * Checks on loaded data first wait on TestServer.await, since the screens fill in after the server
 * answers.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football;

import static ixlerex.worldcupqatar.fantasyfootball.fsc_football.FootballScreensTest.list;
import static ixlerex.worldcupqatar.fantasyfootball.fsc_football.FootballScreensTest.open;
import static ixlerex.worldcupqatar.fantasyfootball.fsc_football.FootballScreensTest.rows;
import static ixlerex.worldcupqatar.fantasyfootball.fsc_football.FootballScreensTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ixlerex.worldcupqatar.fantasyfootball.R;
import ixlerex.worldcupqatar.fantasyfootball.AppProcess;
import ixlerex.worldcupqatar.fantasyfootball.TestServer;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.LeagueFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.LineupsFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.MatchInfoFragment;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.footfragments.StandingFragment;

/** Match details, team details and the player profile against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MatchDetailsTest {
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

    /** The texts of the given views, joined by "|". */
    static String texts(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        // Each id must name a TextView in the activity's tree. findViewById returns only the first
        // view with that id, so with several, only the first is read.
        for (int id : ids) s.append(s.length() > 0 ? "|" : "").append(((TextView) a.findViewById(id)).getText());
        return s.toString();
    }

    /** Opens m1 as a tap on the first row of the eng1 schedule does. */
    static Reddit_MatchDetailsActivity openFirstMatch() {
        // Waits only until some row is attached, since tap needs just row 0. That row is the m1
        // match, as the first test checks.
        Reddit_LeagueDetailsActivity league = open(Reddit_LeagueDetailsActivity.class, "leagueKey", "eng1");
        RecyclerView schedule = list(league, LeagueFragment.class, R.id.match_list);
        assertTrue(TestServer.await(() -> schedule.getChildCount() > 0));
        return Robolectric.buildActivity(Reddit_MatchDetailsActivity.class, tap(league, schedule, 0)).setup().get();
    }

    /** Clicks the view in the list's row and opens the player profile that the click started. */
    static Activity openPlayer(Activity from, RecyclerView list, int count, int row, int id) {
        // Called with no ids, rows only waits until count rows are laid out. The click goes to the
        // view with the given id inside the row, not to the row itself. The profile is then
        // awaited until its name is filled.
        rows(list, count);
        list.getLayoutManager().findViewByPosition(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent profile = shadowOf(from).getNextStartedActivity();
        assertEquals(Reddit_PlayerInfoActivity.class.getName(), profile.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(Reddit_PlayerInfoActivity.class, profile).setup().get();
        assertTrue(TestServer.await(() -> texts(p, R.id.tv_name).length() > 0));
        return p;
    }

    @Test
    public void aMatchFromTheScheduleShowsItsScoreEventsAndLineups() {
        Reddit_MatchDetailsActivity a = openFirstMatch();
        // matchId holds the m1 extra that the schedule tap set.
        assertEquals("m1", a.matchId);
        RecyclerView events = list(a, MatchInfoFragment.class, R.id.match_events_list);
        // Events in list order, as minute|kind|player. Leo Grant's goals at 67' and 81' against
        // John Carter's at 12' match the 1 - 2 score.
        assertArrayEquals(new String[]{"12'|goal|John Carter", "40'|yellowcard|Sam Wells", "67'|goal|Leo Grant", "81'|goal|Leo Grant"},
                rows(events, 4, R.id.tv_minute, R.id.tv_title, R.id.tv_name));
        assertEquals("Northbridge FC|1 - 2|Riverside United|2022-11-05  FT", texts(a, R.id.tv_local_team, R.id.tv_score, R.id.tv_visitor_team, R.id.tv_time));

        RecyclerView lineups = list(a, LineupsFragment.class, R.id.team_lineup_list);
        // Each lineup row pairs a local player on the left with a visitor on the right, each shown
        // as number, two spaces and name.
        assertArrayEquals(new String[]{"9  John Carter|10  Leo Grant", "4  Sam Wells|1  Ryan Moss"},
                rows(lineups, 2, R.id.tv_left_player, R.id.tv_right_player));
        assertEquals("Northbridge FC|Riverside United", texts(a, R.id.tv_local_team_name, R.id.tv_visitor_team_name));
    }

    @Test
    public void tappingAnEventsPlayerOrALineupPlayerOpensHisProfile() {
        Reddit_MatchDetailsActivity a = openFirstMatch();
        // Row 2 of the four events is the 67' goal, so clicking its name opens Leo Grant.
        Activity p = openPlayer(a, list(a, MatchInfoFragment.class, R.id.match_events_list), 4, 2, R.id.tv_name);
        assertEquals("Leo Grant|Team: Riverside United|#10  Midfielder|Nationality: Scotland|Age: 24|Born in: Dundee|Height: 175 cm|Weight: 70 kg",
                texts(p, R.id.tv_name, R.id.tv_player_team, R.id.tv_player_position, R.id.tv_player_nationality, R.id.tv_player_age,
                        R.id.tv_player_birthplace, R.id.tv_player_height, R.id.tv_player_weight));

        // Row 1's right cell is the visitor goalkeeper Ryan Moss; only the first three fields are
        // checked here.
        p = openPlayer(a, list(a, LineupsFragment.class, R.id.team_lineup_list), 2, 1, R.id.tv_right_player);
        assertEquals("Ryan Moss|Team: Riverside United|#1  Goalkeeper", texts(p, R.id.tv_name, R.id.tv_player_team, R.id.tv_player_position));
    }

    @Test
    public void aTeamFromTheStandingsShowsItsInfo() {
        Reddit_LeagueDetailsActivity league = open(Reddit_LeagueDetailsActivity.class, "leagueKey", "eng1");
        RecyclerView table = list(league, StandingFragment.class, R.id.list);
        // Waits for all four standings rows, so row 2 (Northbridge FC) is laid out before the tap.
        rows(table, 4);
        Reddit_TeamDetailsActivity t = Robolectric.buildActivity(Reddit_TeamDetailsActivity.class, tap(league, table, 2)).setup().get();
        assertTrue(TestServer.await(() -> texts(t, R.id.tv_team_name).length() > 0));
        assertEquals("Northbridge FC|Country: England|City: Northbridge|Founded: 1885|Coach: Alan Brooks|Stadium: Bridge Park",
                texts(t, R.id.tv_team_name, R.id.tv_country, R.id.tv_city, R.id.tv_founded, R.id.tv_coach, R.id.tv_stadium_name));
    }

    @Test
    public void anUnknownIdShowsNotFound() {
        Reddit_MatchDetailsActivity m = open(Reddit_MatchDetailsActivity.class, "matchId", "nope");
        View lineups = list(m, LineupsFragment.class, R.id.team_lineup_list);
        // findViewById on the activity returns only the first tv_empty in its tree, so the lineups
        // page's own one is looked up from its list's parent. The team and player screens are
        // opened with unknown keys too.
        View[] empties = {m.findViewById(R.id.tv_empty), ((View) lineups.getParent()).findViewById(R.id.tv_empty),
                open(Reddit_TeamDetailsActivity.class, "teamKey", "nope").findViewById(R.id.tv_empty),
                open(Reddit_PlayerInfoActivity.class, "playerId", "nope").findViewById(R.id.tv_empty)};
        for (View empty : empties) {
            // Each empty view becomes visible only once the server answers the unknown id, so
            // visibility is awaited before the text is checked.
            assertTrue(TestServer.await(() -> empty.getVisibility() == View.VISIBLE));
            assertEquals("Not found", ((TextView) empty).getText().toString());
        }
    }
}
