/*
 * Sends warnings to the java.util.logging logger named by the tag.
 */
package app.media;

/** Logs the extractors' warnings. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        java.util.logging.Logger.getLogger(tag).warning(message);
    }
}
