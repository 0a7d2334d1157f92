/*
 * Opens single screens through ScreensRoutingTest's open() and checks what their buttons, back
 * presses and timers do. It covers the permission answer, the privacy checkbox gate, the start
 * screen's rate and share links, the thank-you screen's timed finish, the web view's URL and the
 * language picker. Started intents are read from Robolectric's shadow of each activity.
 * englishAgain runs after every test, because picking French changes the JVM-wide default locale.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import static ixlerex.worldcupqatar.fantasyfootball.ScreensRoutingTest.assertOpens;
import static ixlerex.worldcupqatar.fantasyfootball.ScreensRoutingTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/** Permission, privacy, start, thank-you, language and web screens; back on each screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScreensTest {
    @Rule
    public final AppProcess process = new AppProcess();


    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @After
    public void englishAgain() {
        // Without this reset, the French chosen in languagePickSetsStoresAndMarks would stay the
        // default in later tests.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void permissionAnswerLeadsToStartScreen() {
        Reddit_Chek_Permission a = open(Reddit_Chek_Permission.class, null);
        a.findViewById(R.id.submit).performClick();
        assertEquals(3, shadowOf(a).getLastRequestedPermission().requestCode);
        // Robolectric does not answer permission requests, so the result is passed in by hand with
        // the same request code 3. Even a denied answer must lead on to the start screen.
        a.onRequestPermissionsResult(3, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertOpens(Reddit_StartActivity.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void privacyNeedsTheBoxTicked() {
        Reddit_Privacy_Policy a = open(Reddit_Privacy_Policy.class, null);
        a.findViewById(R.id.start).performClick();
        // While the box is unticked, the click starts nothing and only shows the toast.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Please accept the privacy policy", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        a.findViewById(R.id.start).performClick();
        assertOpens(Reddit_StartActivity.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void startRatesSharesAndThanksOnBack() {
        Reddit_StartActivity a = open(Reddit_StartActivity.class, null);
        ViewGroup bottom = a.findViewById(R.id.bottom);
        // The rate and share buttons are found by their position in the bottom bar, so reordering
        // that layout breaks these lookups.
        bottom.getChildAt(0).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("id=" + a.getPackageName()));
        bottom.getChildAt(1).performClick();
        // The share click starts a chooser, so the share intent itself sits in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(a.getPackageName()));
        a.onBackPressed();
        assertOpens(Reddit_thankyou.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void thankYouClosesTheApp() {
        Reddit_thankyou a = open(Reddit_thankyou.class, null);
        assertTrue(!a.isFinishing());
        // The looper is paused, so the screen's delayed finish runs only when its clock is
        // advanced; three seconds is enough here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnEachScreenGoesThroughTheInterstitial() {
        Class<?>[] screens = {Reddit_Chek_Permission.class, Reddit_Privacy_Policy.class, Reddit_LanguageActivity.class,
                Reddit_BrowserActivity.class, Reddit_SelectSportActivity.class, Reddit_SportActivity.class,
                Reddit_ChannelActivity.class, Reddit_LiveChannelActivity.class, Reddit_MyWebActivity.class};
        for (Class<?> c : screens) {
            @SuppressWarnings("unchecked")
            Activity a = open((Class<Activity>) c, new Intent().putExtra("urls", "http://127.0.0.1/"));
            a.onBackPressed();
            assertTrue(c.getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void webScreenLoadsItsUrl() {
        Reddit_MyWebActivity a = open(Reddit_MyWebActivity.class, new Intent().putExtra("urls", "http://127.0.0.1/live"));
        // This is the URL the shadow WebView was asked to load; no page is fetched.
        assertEquals("http://127.0.0.1/live", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void languagePickSetsStoresAndMarks() {
        Reddit_LanguageActivity a = open(Reddit_LanguageActivity.class, null);
        // The selected language tile carries reddit_selectitem_background and the others
        // reddit_item_background; English starts selected.
        assertEquals(R.drawable.reddit_selectitem_background, background(a.lEnglish));
        a.lFrench.performClick();
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", a.getSharedPreferences("lang_pref", Context.MODE_PRIVATE).getString("lang", null));
        // The choice must agree in three places: the default locale, the "lang" key in
        // "lang_pref", and what Reddit_AppLangSessionManager reads back.
        assertEquals("fr", new Reddit_AppLangSessionManager(a).getLanguage());
        assertEquals(R.drawable.reddit_selectitem_background, background(a.lFrench));
        assertEquals(R.drawable.reddit_item_background, background(a.lEnglish));
    }

    static int background(View v) {
        // getCreatedFromResId gives the drawable resource the background came from, so tiles are
        // compared by resource id.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }
}
