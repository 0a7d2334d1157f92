/*
 * Clicks each forward button on a freshly built screen and checks which activity the click starts.
 * The routing flags live in the "bookmark_list" preferences and are set per case. flags() empties
 * that file and sets only the named keys to true, so every case starts with all flags absent.
 * click() builds the screen, clicks, drains the main looper and takes the next started intent;
 * ScreensTest reuses these static helpers. The sport and live-channel cases set the static link
 * fields on Reddit_Splash and check that each link arrives as the "urls" extra.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ixlerex.worldcupqatar.fantasyfootball.fsc_football.Reddit_MainActivity;

/** Every forward button of the screens, for each value of the flags that pick the route. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScreensRoutingTest {
    @Rule
    public final AppProcess process = new AppProcess();


    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    static void flags(String... on) {
        // clear() comes before the puts so that a flag from an earlier case never leaks in.
        // commit() writes synchronously, so the activity built next reads the new values.
        android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
                .getSharedPreferences("bookmark_list", Context.MODE_PRIVATE).edit().clear();
        for (String f : on) e.putBoolean(f, true);
        e.commit();
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Clicks the view with the given id on a fresh screen and returns the intent it started. */
    static Intent click(Class<? extends Activity> c, Intent extras, int id) {
        Activity a = open(c, extras);
        a.findViewById(id).performClick();
        // The main looper is paused, so idling it runs anything the click posted; a start made
        // from a posted task is then also seen.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the click started nothing, and assertOpens then fails with a
        // NullPointerException on getComponent().
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertOpens(Class<?> target, Intent started) {
        assertEquals(target.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startRoutesByLanguageBrowserAndSportFlags() {
        // Each row drops the first flag of the row before. With islanguage on, start goes to the
        // language screen; with only isbrowser it goes to the browser screen, then to sport
        // selection, and with no flags to the sport screen.
        String[][] set = {{"islanguage", "isbrowser", "selectsport"}, {"isbrowser", "selectsport"}, {"selectsport"}, {}};
        Class<?>[] to = {Reddit_LanguageActivity.class, Reddit_BrowserActivity.class, Reddit_SelectSportActivity.class, Reddit_SportActivity.class};
        for (int i = 0; i < set.length; i++) {
            flags(set[i]);
            assertOpens(to[i], click(Reddit_StartActivity.class, null, R.id.start));
        }
    }

    @Test
    public void languageContinueRoutesByBrowserAndSportFlags() {
        flags("isbrowser", "selectsport");
        // The language screen has two continue buttons, last and change_lan, and the cases spread
        // the flag combinations over both.
        assertOpens(Reddit_BrowserActivity.class, click(Reddit_LanguageActivity.class, null, R.id.last));
        flags("selectsport");
        assertOpens(Reddit_SelectSportActivity.class, click(Reddit_LanguageActivity.class, null, R.id.change_lan));
        flags();
        assertOpens(Reddit_SportActivity.class, click(Reddit_LanguageActivity.class, null, R.id.last));
    }

    @Test
    public void browserNextAndSelectSportRoute() {
        flags("selectsport");
        assertOpens(Reddit_SelectSportActivity.class, click(Reddit_BrowserActivity.class, null, R.id.next));
        flags();
        assertOpens(Reddit_SportActivity.class, click(Reddit_BrowserActivity.class, null, R.id.next));
        assertOpens(Reddit_SportActivity.class, click(Reddit_SelectSportActivity.class, null, R.id.select_sport));
    }

    @Test
    public void sportTilesOpenChannelsWithTheirLinks() {
        // These are static fields, so they keep these values for later tests in the same JVM.
        Reddit_Splash.Livelink4 = "http://127.0.0.1/f";
        Reddit_Splash.Livelink5 = "http://127.0.0.1/c";
        Reddit_Splash.Livelink6 = "http://127.0.0.1/t";
        int[] tiles = {R.id.football, R.id.cricket, R.id.tennis};
        String[] links = {"f", "c", "t"};
        for (int i = 0; i < 3; i++) {
            Intent started = click(Reddit_SportActivity.class, null, tiles[i]);
            assertOpens(Reddit_ChannelActivity.class, started);
            assertEquals("http://127.0.0.1/" + links[i], started.getStringExtra("urls"));
        }
    }

    @Test
    public void channelTilesOpenLiveChannelScoreAndFootball() {
        Intent in = new Intent().putExtra("urls", "http://127.0.0.1/score");
        assertOpens(Reddit_LiveChannelActivity.class, click(Reddit_ChannelActivity.class, in, R.id.live_channel));
        Intent score = click(Reddit_ChannelActivity.class, in, R.id.live_score);
        assertOpens(Reddit_MyWebActivity.class, score);
        assertEquals("http://127.0.0.1/score", score.getStringExtra("urls"));
        assertOpens(Reddit_MainActivity.class, click(Reddit_ChannelActivity.class, in, R.id.football));
    }

    @Test
    public void liveChannelsOpenTheirLinksOnlyWhenLive() {
        Reddit_Splash.Livelink1 = "http://127.0.0.1/1";
        Reddit_Splash.Livelink2 = "http://127.0.0.1/2";
        Reddit_Splash.Livelink3 = "http://127.0.0.1/3";
        flags("islive");
        int[] channels = {R.id.channel1, R.id.channel2, R.id.channel3};
        for (int i = 0; i < 3; i++) {
            Intent started = click(Reddit_LiveChannelActivity.class, null, channels[i]);
            assertOpens(Reddit_MyWebActivity.class, started);
            assertEquals("http://127.0.0.1/" + (i + 1), started.getStringExtra("urls"));
        }
        flags();
        Activity notLive = open(Reddit_LiveChannelActivity.class, null);
        // Without islive the screen has no channel1 view at all, so the lookup returns null rather
        // than a hidden view.
        assertNull(notLive.findViewById(R.id.channel1));
    }
}
