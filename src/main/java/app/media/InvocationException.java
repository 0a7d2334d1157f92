package app.media;

/** A failed reflective call; code tells which call failed. */
public final class InvocationException extends Exception {
    public final int code;

    public InvocationException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
