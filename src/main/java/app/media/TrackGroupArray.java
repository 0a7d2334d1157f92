package app.media;

/** The track groups a prepared MediaPeriod exposes. */
public final class TrackGroupArray {
}
