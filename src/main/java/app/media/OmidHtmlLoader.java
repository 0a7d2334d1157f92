/*
 * Loads a stored HTML string into a new web view created for native OMID use. It returns a result
 * object that the web view client's listener reports into. A flag chooses whether the HTML is
 * loaded as base64 or as raw UTF-8.
 */
package app.media;

import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.zzt;

public final class OmidHtmlLoader implements HtmlLoader {

    public final ServiceContainer container;
    public final String html;

    @Override
    public final LoadResult loadHtml(Object assetData) throws OmidException {
        zzt.zzz();
        // The view is created with a zero size and the container's context, signals, version info,
        // ad manager and event logger.
        OmidWebView webView = WebViewFactory.create(container.context, new OmidSize(0, 0, 0), "native-omid", false, false, container.signals, null, container.versionInfo, null, container.adManager, container.eventLogger, null, null);
        OmidLoadResult result = new OmidLoadResult(webView);
        // The listener is attached before loadData, so it is in place for this load.
        webView.getWebViewClient().listener = new OmidListener(result);
        boolean useBase64 = (Boolean) zzay.zzc().get(Flags.NATIVE_OMID_BASE64);
        if (useBase64) {
            byte[] data = html.getBytes();
            // The flag picks base64 or raw UTF-8 loading. getBytes() uses the platform default
            // charset.
            String encodedHtml = Base64.encodeToString(data, Base64.NO_PADDING);
            webView.view.loadData(encodedHtml, "text/html", "base64");
        } else {
            webView.view.loadData(html, "text/html", "UTF-8");
        }
        return result;
    }

    public OmidHtmlLoader(ServiceContainer container, String html) {
        this.container = container;
        this.html = html;
    }

}
