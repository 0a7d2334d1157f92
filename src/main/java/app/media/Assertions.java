/*
 * Two null checks that return their argument, so a check can wrap an expression in place.
 */
package app.media;

/** Checks of the extractors' own state. */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Unlike checkNotNull, null here throws IllegalStateException, marking a fault in the caller's
     * own state.
     */
    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
