/*
 * Runs the splash screen against the local server and checks each kind of reply it handles. The
 * cases are the first-start post, a full config that saves settings and opens the privacy screen,
 * STATUS false or non-JSON that keeps the splash open, offline or server-down states that show the
 * retry view, and the update and redirect dialogs. reset() in @Before restores the default served
 * data and an up server, so each test changes only what it adds. Replies arrive on other threads,
 * so results are polled with TestServer.await, which idles the paused main looper for up to five
 * seconds.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import localserver.LocalServer;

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

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SplashTest {
    @Rule
    public final AppProcess process = new AppProcess();

    private LocalServer server;
    private Application app;

    @BeforeClass
    public static void start() {
        TestServer.start();
    }

    @Before
    public void reset() {
        server = TestServer.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private SharedPreferences appPrefs() {
        // The app's own preferences file is named after the package; firsttime, date and response
        // are read from it.
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    private static Reddit_Splash launch() {
        return Robolectric.buildActivity(Reddit_Splash.class).setup().get();
    }

    @Test
    public void firstStartPostsPackageOnce() {
        String pkg = app.getPackageName();
        // Calls left over from the test's own startup are drained and the counter cleared, so the
        // count below sees only the onCreate calls made here.
        TestServer.awaitCalls();
        server.resetCounts();
        appPrefs().edit().clear().commit(); // as freshly installed
        app.onCreate();
        TestServer.awaitCalls();
        assertEquals(1, server.count(pkg));
        // A second onCreate must not post again, so the count stays at 1.
        app.onCreate();
        TestServer.awaitCalls();
        assertEquals(1, server.count(pkg));
    }

    @Test
    public void onlineSavesConfigFetchesAppOpenAndOpensPrivacy() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // "FALSE" in capitals must still read as false, as the islanguage check below shows;
        // isbrowser and Livelink6 come from the default served data.
        server.config().addProperty("islanguage", "FALSE");
        server.config().addProperty("is_appopen", "true");
        server.config().addProperty("admob_appopen_id", "appopen-unit");
        SimpleDateFormat calcuttaDay = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        calcuttaDay.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        TimeZone zone = TimeZone.getDefault();
        // A default zone whose day is not Calcutta's now: 17.5 hours behind it, or after 16:00 there 8.5 ahead.
        boolean morning = Calendar.getInstance(calcuttaDay.getTimeZone()).get(Calendar.HOUR_OF_DAY) < 16;
        // Etc/GMT+12 is UTC-12 and Etc/GMT-14 is UTC+14, because these zone ids reverse the sign.
        // For example, at 10:00 in Calcutta (04:30 UTC) it is 16:30 of the previous day at UTC-12.
        // Any zone is restored in the finally block, even if launch throws.
        TimeZone.setDefault(TimeZone.getTimeZone(morning ? "Etc/GMT+12" : "Etc/GMT-14"));
        Reddit_Splash splash;
        try {
            splash = launch();
        } finally {
            TimeZone.setDefault(zone);
        }
        TestServer.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(Reddit_Privacy_Policy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences flags = app.getSharedPreferences("bookmark_list", Context.MODE_PRIVATE);
        assertFalse(flags.getBoolean("islanguage", true));
        assertTrue(flags.getBoolean("isbrowser", false));
        assertEquals("https://live.example/sport/6", Reddit_Splash.Livelink6);
        assertEquals("false", appPrefs().getString("firsttime", null));
        // The stored date must be Calcutta's day, dd-MMM-yyyy. With the default zone shifted, a
        // splash that used the default zone would store a different day.
        assertEquals(calcuttaDay.format(new Date()), appPrefs().getString("date", null));
        assertTrue(appPrefs().getString("response", "").contains("appopen-unit"));
        assertTrue(TestServer.await(() -> logged("my_log_app_open", "fetchAd: 33333")));
    }

    @Test
    public void statusFalseOrMalformedReplyStaysOnSplash() {
        server.config().addProperty("STATUS", false);
        assertStays();
        server.setConfigText("<html>busy</html>");
        assertStays();
    }

    private void assertStays() {
        ShadowLog.clear();
        Reddit_Splash splash = launch();
        // Waiting for the onResponse log makes sure the reply was handled before checking that
        // nothing happened; asserting right after launch would pass without it.
        assertTrue(TestServer.await(() -> logged("my_log", "onResponse: enter")));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(appPrefs().contains("response"));
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void offlineRetryOpensSettingsThenReloadsOnline() {
        server.setDown(true);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the splash sees itself offline, and the server answers 503 in
        // case a request is made anyway.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<Reddit_Splash> controller = Robolectric.buildActivity(Reddit_Splash.class).setup();
        Reddit_Splash splash = controller.get();
        // The splash polls connectivity on the main looper, as the end of this test shows, so one
        // second of looper time lets it show the retry view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, splash.retry_view.getVisibility());
        assertEquals("Please Connect To Internet", splash.retry_buttton.getText().toString());
        splash.retry_buttton.performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());

        // Restoring the saved network info brings the app back online, and the next poll changes
        // the button text to "Retry".
        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Retry", splash.retry_buttton.getText().toString());
        splash.retry_buttton.performClick();
        assertEquals(Reddit_Splash.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Once destroyed, the splash no longer polls the network.
        controller.pause().stop().destroy();
        shadowOf(cm).setActiveNetworkInfo(null);
        // After destroy, two seconds offline leave the text at "Retry", which shows the polling
        // has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Retry", splash.retry_buttton.getText().toString());
    }

    @Test
    public void serverErrorShowsRetry() {
        server.setDown(true);
        Reddit_Splash splash = launch();
        assertTrue(TestServer.await(() -> splash.retry_view.getVisibility() == View.VISIBLE));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void newerVersionShowsUpdateDialog() {
        // Version 2 counts as newer than the installed app. The update dialog hides its title, and
        // its button opens the store link for the package.
        server.config().addProperty("version", 2);
        assertDialogOpens("https://store.example/app/ixlerex.worldcupqatar.fantasyfootball",
                "Please update the " + app.getString(R.string.app_name), View.GONE);
    }

    @Test
    public void redirectUrlShowsInstallNewAppDialog() {
        server.config().addProperty("redirect_url", "https://store.example/app/new");
        assertDialogOpens("https://store.example/app/new", app.getString(R.string.installnewappdesc_en), View.VISIBLE);
    }

    private void assertDialogOpens(String url, String text, int titleVisibility) {
        Reddit_Splash splash = launch();
        // The dialog appears only after the reply is handled, so the test waits for it.
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.update_text_en)).getText().toString().startsWith(text));
        assertEquals(titleVisibility, dialog.findViewById(R.id.title_en).getVisibility());
        dialog.findViewById(R.id.update).performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }
}
