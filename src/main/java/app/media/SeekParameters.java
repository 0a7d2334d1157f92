package app.media;

/** How MediaPeriod.getAdjustedSeekPositionUs may move a seek position. */
public final class SeekParameters {
}
