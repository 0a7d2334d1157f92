/*
 * Checks that OmidHtmlLoader loads its HTML into a WebView, encoded as base64 or as UTF-8
 * depending on the NATIVE_OMID_BASE64 flag. It also checks that the result reports loaded only
 * after the page finishes. The flag is set through the global zzay.zzc() store before each load
 * and cleared after every test.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class OmidHtmlLoaderTest {
    private static final String HTML = "<p>omid</p>";

    @After
    public void resetFlag() {
        // The flag lives in shared global state, so it is reset here so later tests see it false.
        zzay.zzc().set(Flags.NATIVE_OMID_BASE64, false);
    }

    private static ShadowWebView.LoadData load(boolean base64) throws OmidException {
        zzay.zzc().set(Flags.NATIVE_OMID_BASE64, base64);
        // Only the application context is supplied; every other service slot is null.
        ServiceContainer container = new ServiceContainer(RuntimeEnvironment.getApplication(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        OmidLoadResult result = (OmidLoadResult) new OmidHtmlLoader(container, HTML).loadHtml(null);
        // Right after loadHtml the page has not finished, so the result is not loaded yet.
        assertFalse(result.isLoaded());
        ShadowWebView web = shadowOf(result.webView.view);
        // The shadow's WebViewClient is driven by hand to simulate the page finishing, which flips
        // isLoaded.
        web.getWebViewClient().onPageFinished(result.webView.view, null);
        assertTrue(result.isLoaded());
        return web.getLastLoadData();
    }

    @Test
    public void loadsHtmlAsBase64OrUtf8ByFlagAndReportsLoad() throws Exception {
        ShadowWebView.LoadData plain = load(false);
        assertEquals(HTML, plain.data);
        assertEquals("UTF-8", plain.encoding);
        // A second, fresh loader runs with the flag on; each call to load builds its own container
        // and WebView.
        ShadowWebView.LoadData encoded = load(true);
        assertEquals("base64", encoded.encoding);
        assertEquals(HTML, new String(Base64.decode(encoded.data, Base64.DEFAULT)));
    }
}
