package app.media;

/** Keys of the ads runtime's flags that app.media reads. */
public final class Flags {
    /** On: OMID HTML is loaded base64-encoded; off: as UTF-8 text. */
    public static final String NATIVE_OMID_BASE64 = "native_omid_base64";

    private Flags() {
    }
}
