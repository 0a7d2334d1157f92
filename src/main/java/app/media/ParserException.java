package app.media;

import java.io.IOException;

/** Thrown when input cannot be parsed. */
public final class ParserException extends IOException {
    /** Whether the input is malformed, rather than of an unsupported kind. */
    public final boolean contentIsMalformed;

    private ParserException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause, false);
    }

    public static ParserException createForMalformed(String message, Throwable cause) {
        return new ParserException(message, cause, true);
    }
}
