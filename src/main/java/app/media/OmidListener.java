package app.media;

/** Marks its result loaded when the page has finished loading. */
public final class OmidListener {
    private final OmidLoadResult result;

    public OmidListener(OmidLoadResult result) {
        this.result = result;
    }

    public void onPageLoaded() {
        result.loaded = true;
    }
}
