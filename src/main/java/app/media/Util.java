package app.media;

/** Small helpers shared by the extractors. */
public final class Util {
    private Util() {
    }

    public static long msToUs(long timeMs) {
        return timeMs * 1000;
    }

    /** Returns {@code timestamp * multiplier / divisor} without overflowing where avoidable. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return timestamp * (multiplier / divisor);
        }
        return (long) (timestamp * ((double) multiplier / divisor));
    }
}
