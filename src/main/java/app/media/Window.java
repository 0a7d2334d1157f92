package app.media;

public final class Window {
    public long durationUs;
    /** True while the real window is not yet known and this one only holds its place. */
    public boolean isPlaceholder;
}
