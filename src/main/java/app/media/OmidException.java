package app.media;

/** The OMID web view could not be made. */
public final class OmidException extends Exception {

    public OmidException(Throwable cause) {
        super(cause);
    }
}
