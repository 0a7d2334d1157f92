package app.media;

/** Maps byte positions of a stream to times. */
public interface SeekMap {
    /** An unknown time or duration. */
    long TIME_UNSET = -9223372036854775807L;

    boolean isSeekable();

    /** The duration in microseconds, or {@link #TIME_UNSET}. */
    long getDurationUs();

    /** The time in microseconds of the frame starting at byte {@code position}. */
    long getTimeUs(long position);

    /** The byte position where the audio data ends, or -1 if unknown. */
    long getDataEndPosition();
}
