package app.media;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.zza;

public final class WebViewFactory {

    private WebViewFactory() {
    }

    /**
     * A new WebView (JavaScript on, as OMID scripts need) wrapped in an OmidWebView. The other
     * arguments are the ads runtime's services for the view; nothing here needs them yet.
     */
    public static OmidWebView create(Context context, OmidSize size, String name,
            boolean isAdView, boolean hardwareAccelerated, SignalProvider signals, Object eventSink,
            ClientInfo versionInfo, Object consent, zza adManager, EventLogger eventLogger,
            Object config, Object delegate) throws OmidException {
        WebView view;
        try {
            view = new WebView(context);
        } catch (RuntimeException e) {
            // Thrown when the system has no usable WebView.
            throw new OmidException(e);
        }
        view.getSettings().setJavaScriptEnabled(true);
        return new OmidWebView(view, size);
    }
}
