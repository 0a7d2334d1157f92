/*
 * Starts the app in the test JVM: it creates the manifest's content providers, launches the splash
 * activity and then follows each activity start it records, building the next activity from the
 * captured intent, for at most five hops. The walk stops when no start appears within
 * TestServer.await's five seconds, or when an intent has no component. The test prints the visible
 * texts of the screen it reached. It expects that screen to be the permission screen and the local
 * server to have counted a post for the package.
 */
package ixlerex.worldcupqatar.fantasyfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The README's start: the real Application and launcher, followed to the screen the app reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppStartTest {
    @Rule
    public final AppProcess process = new AppProcess();

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void appStartReachesNextScreen() throws Exception {
        TestServer.reset();
        // Robolectric skips this step of a real process start, so without it the providers would
        // not exist when the splash opens.
        AppProcess.createProviders();
        Activity screen = Robolectric.buildActivity(Reddit_Splash.class).setup().get();
        for (int hop = 0; hop < 5; hop++) {
            Activity from = screen;
            // from is a final copy because the lambda cannot capture screen, which the loop
            // reassigns.
            if (!TestServer.await(() -> shadowOf(from).peekNextStartedActivity() != null)) break;
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent.getComponent() == null) break;
            Class<? extends Activity> next = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(next, intent).setup().get();
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        assertEquals(Reddit_Chek_Permission.class, screen.getClass());
        assertTrue(TestServer.start().count(screen.getPackageName()) > 0);
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
