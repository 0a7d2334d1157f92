package app.media;

/** Told by a MediaPeriod when it has prepared. */
public interface MediaPeriodCallback {
}
