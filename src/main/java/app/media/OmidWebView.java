package app.media;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A WebView made for OMID, with a client that tells its listener when a page has loaded. */
public final class OmidWebView {
    public final WebView view;
    public final OmidSize size;
    private final Client client = new Client();

    OmidWebView(WebView view, OmidSize size) {
        this.view = view;
        this.size = size;
        view.setWebViewClient(client);
    }

    public Client getWebViewClient() {
        return client;
    }

    public static final class Client extends WebViewClient {
        public OmidListener listener;

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) {
                listener.onPageLoaded();
            }
        }
    }
}
