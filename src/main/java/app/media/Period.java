package app.media;

public final class Period {
    public long durationUs;
    /** True while the real period is not yet known and this one only holds its place. */
    public boolean isPlaceholder;
}
