package app.media;

/** Small helpers shared by the extractors. */
public final class Util {
    /** The Android API level, or 0 when not running on Android. */
    public static final int sdkInt = readSdkInt();

    private Util() {
    }

    private static int readSdkInt() {
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable e) {
            return 0;
        }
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
