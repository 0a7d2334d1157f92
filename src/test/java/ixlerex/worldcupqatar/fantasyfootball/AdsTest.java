/*
 * Runs the app's screens under Robolectric against a local test server that supplies the ad
 * config, with the ads library replaced by StandInAds. StandInAds lets a test observe, dismiss or
 * fail an ad show. Each test adjusts the served or stored config, then runs the splash screen so
 * the config loads and Reddit_AppManager fills its ad slots. The tests cover the start button and
 * back button interstitials, the app-open ad across stop and restart, and the banner and native
 * cards for each network. TestServer.await polls until a condition holds, because loads finish
 * asynchronously.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ixlerex.worldcupqatar.fantasyfootball.fsc_bannerad.bannerad_Card;
import ixlerex.worldcupqatar.fantasyfootball.fsc_nativad.nativad_Card;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdsTest {
    /**
     * AppProcess provides per-test app process state; one test also calls its createProviders
     * directly.
     */
    @Rule
    public final AppProcess process = new AppProcess();

    private LocalServer server;

    @BeforeClass
    public static void startServer() {
        // The server starts once for the whole class; setUp only resets it between tests.
        TestServer.start();
    }

    @Before
    public void setUp() {
        // Resetting returns the server for this test's config edits, and awaitCalls waits for
        // earlier requests to settle first.
        server = TestServer.reset();
        TestServer.awaitCalls();
    }

    /** Runs the launcher until its config succeeded and it opened the next screen. */
    private ActivityController<Reddit_Splash> splash() {
        ActivityController<Reddit_Splash> splash = Robolectric.buildActivity(Reddit_Splash.class).setup();
        // The launcher opens the next screen only after its config request succeeds, so a started
        // activity shows the config has loaded.
        assertTrue(TestServer.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null));
        // Clearing the started-activity queue means later next() calls see only starts made by the
        // test.
        shadowOf(splash.get()).clearNextStartedActivities();
        return splash;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startButtonWaitsForTheInterstitialAndItsDismissalOrFailedShowReloadsTheSlot() {
        server.config().addProperty("is_appopen", "false");
        splash();
        // getInstance returns the instance the splash screen already filled, so the argument is
        // not needed here.
        Reddit_AppManager ads = Reddit_AppManager.getInstance(null);
        assertTrue(TestServer.await(() -> ads.admob_ins1 != null));
        InterstitialAd shownAd = ads.admob_ins1;
        Reddit_StartActivity start = Robolectric.buildActivity(Reddit_StartActivity.class).setup().get();

        start.findViewById(R.id.start).performClick();
        // The click shows the interstitial and holds off navigation until it is dismissed.
        assertNotNull(StandInAds.showing());
        assertNull(next(start));

        // Back on the ad dialog dismisses it. Idling the main looper runs the dismissal callbacks,
        // which navigate and load a new ad object into slot 1.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Reddit_LanguageActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(TestServer.await(() -> ads.admob_ins1 != null));
        assertNotSame(shownAd, ads.admob_ins1);

        // An ad that fails to show is reloaded the same way, and the button moves on.
        InterstitialAd failedAd = ads.admob_ins1;
        // The next show fails at once, so the click must navigate without any ad showing and still
        // reload the slot.
        StandInAds.failNextShow();
        start.findViewById(R.id.start).performClick();
        assertNull(StandInAds.showing());
        assertEquals(Reddit_LanguageActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(TestServer.await(() -> ads.admob_ins1 != null && ads.admob_ins1 != failedAd));
    }

    @Test
    public void withoutALoadedInterstitialTheButtonMovesOnAtOnce() {
        // Empty unit ids for slots 1 to 3 leave every interstitial slot empty.
        for (int slot = 1; slot <= 3; slot++) server.config().addProperty("admob_inter_id" + slot, "");
        server.config().addProperty("is_appopen", "false");
        splash();
        // Idling lets any pending load attempts finish before the button is tried.
        shadowOf(Looper.getMainLooper()).idle();
        Reddit_StartActivity start = Robolectric.buildActivity(Reddit_StartActivity.class).setup().get();

        start.findViewById(R.id.start).performClick();
        assertNull(StandInAds.showing());
        assertEquals(Reddit_LanguageActivity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void backGoesThroughTheInterstitialOnlyWhenTheConfigEnablesBackAds() throws Exception {
        server.config().addProperty("is_appopen", "false");
        splash();
        Reddit_AppManager ads = Reddit_AppManager.getInstance(null);
        assertTrue(TestServer.await(() -> ads.admob_ins2 != null));
        Reddit_SelectSportActivity select = Robolectric.buildActivity(Reddit_SelectSportActivity.class).setup().get();
        // Back goes through the slot 2 interstitial; the activity finishes only once the ad is
        // dismissed.
        select.onBackPressed();
        assertNotNull(StandInAds.showing());
        assertFalse(select.isFinishing());
        StandInAds.dismiss();
        assertTrue(select.isFinishing());

        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // Sets is_back_ad to false in the stored config copy, under the "response" preference; a
        // newly built activity reads it.
        prefs.edit().putString("response", new JSONObject(prefs.getString("response", "")).put("is_back_ad", "false").toString()).commit();
        select = Robolectric.buildActivity(Reddit_SelectSportActivity.class).setup().get();
        select.onBackPressed();
        assertNull(StandInAds.showing());
        assertTrue(select.isFinishing());
    }

    @Test
    public void appOpenAdIsFetchedAfterTheSplashShownOnceAtTheNextProcessStartAndReplacedWhenItFailsToShow() {
        AppProcess.createProviders();
        ActivityController<Reddit_Splash> splash = Robolectric.buildActivity(Reddit_Splash.class).setup();
        // Shows are counted relative to this baseline, because StandInAds counts across tests.
        int shown = StandInAds.shownCount();
        assertTrue(TestServer.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null));
        shadowOf(Looper.getMainLooper()).idle();
        // No app-open ad is shown during the first splash run.
        assertEquals(shown, StandInAds.shownCount());

        splash.pause().stop();
        // Stopping the activity and idling one second puts the app in the background, so the next
        // start can trigger an app-open ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityController<Reddit_StartActivity> start = Robolectric.buildActivity(Reddit_StartActivity.class).setup();
        assertEquals(shown + 1, StandInAds.shownCount());
        assertNotNull(StandInAds.showing());

        start.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        start.restart().resume();
        // A restart while the earlier ad is still showing does not show another.
        assertEquals(shown + 1, StandInAds.shownCount());

        StandInAds.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        start.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        start.restart().resume();
        // Once dismissed, the next return from the background shows a second app-open ad.
        assertEquals(shown + 2, StandInAds.shownCount());

        // An ad that fails to show is dropped and a fresh one loaded for the next start.
        StandInAds.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        long loads = appOpenLoads();
        StandInAds.failNextShow();
        start.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        start.restart().resume();
        // A failed show drops the ad; the following restart triggers one new fetch, counted from
        // the log, and the next start shows it.
        assertTrue(TestServer.await(() -> appOpenLoads() == loads + 1));
        start.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        start.restart().resume();
        assertEquals(shown + 3, StandInAds.shownCount());
    }

    private static long appOpenLoads() {
        // Each app-open fetch logs this exact message under the tag, so the count equals the
        // number of loads.
        return ShadowLog.getLogsForTag("my_log_app_open").stream().filter(item -> item.msg.equals("fetchAd: 33333")).count();
    }

    private static void storeConfig(String network, String id) throws Exception {
        // The same network name drives both banner and native, and the same id goes into every
        // network's unit-id key.
        JSONObject config = new JSONObject().put("banner_network", network).put("native_network", network)
                .put("admob_native_id", id).put("facebook_native_id", id).put("startapp_app_id", id);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("response", config.toString()).commit();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search returning the first view of the type, or null when none is found.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The sport screen's native card, then the channel screen its tile opens with its banner card. */
    private static ViewGroup[] adViews() {
        Reddit_SportActivity sport = Robolectric.buildActivity(Reddit_SportActivity.class).setup().get();
        // The football tile starts the channel screen; its intent is replayed to build that screen
        // with its banner card.
        sport.findViewById(R.id.football).performClick();
        Activity channel = Robolectric.buildActivity(Reddit_ChannelActivity.class, next(sport)).setup().get();
        // Idling lets the ad loads post their views before the cards are searched.
        shadowOf(Looper.getMainLooper()).idle();
        return new ViewGroup[] {find(sport.getWindow().getDecorView(), nativad_Card.class),
                find(channel.getWindow().getDecorView(), bannerad_Card.class)};
    }

    @Test
    public void bannerAndNativeViewsHoldTheConfiguredNetworksAd() throws Exception {
        String[][] networks = {{"admob", "AdMob test ad"}, {"facebook", "Facebook test ad"}, {"startapp", "StartApp test ad"}};
        for (String[] network : networks) {
            storeConfig(network[0], "unit-" + network[0]);
            for (ViewGroup view : adViews()) {
                assertEquals(1, view.getChildCount());
                // The network name is the failure message, so a failure shows which network's ad
                // was wrong.
                assertEquals(network[0], network[1], ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
                assertNotNull(view.findViewById(R.id.ad_call_to_action));
            }
        }
        // With an empty unit id, each card holds a single text view reading "Advertisement"
        // instead of an ad.
        storeConfig("facebook", "");
        for (ViewGroup view : adViews()) {
            assertEquals(1, view.getChildCount());
            assertEquals("Advertisement", ((TextView) view.getChildAt(0)).getText().toString());
        }
    }
}
