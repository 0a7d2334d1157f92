package app.media;

/** The OMID web view being loaded, and whether its page has loaded. */
public final class OmidLoadResult implements LoadResult {
    public final OmidWebView webView;
    volatile boolean loaded;

    public OmidLoadResult(OmidWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }
}
