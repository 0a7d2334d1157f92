package app.media;

/** A track selection handed to MediaPeriod.selectTracks. */
public interface ExoTrackSelection {
}
