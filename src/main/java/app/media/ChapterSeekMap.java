package app.media;

/** Seeks using the reference points of an ID3 MLLT frame ({@link ChapterFrame}). */
public final class ChapterSeekMap implements SeekMap {
    private final long durationUs;
    private final long[] positions;
    private final long[] timesMs;

    /** @param durationUs the duration, or {@link #TIME_UNSET} to take the last reference time */
    public ChapterSeekMap(long durationUs, long[] positions, long[] timesMs) {
        this.durationUs = durationUs != TIME_UNSET ? durationUs : Util.msToUs(timesMs[timesMs.length - 1]);
        this.positions = positions;
        this.timesMs = timesMs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getTimeUs(long position) {
        int index = 0;
        while (index + 1 < positions.length && positions[index + 1] <= position) {
            index++;
        }
        if (index + 1 == positions.length || position <= positions[index]) {
            return Util.msToUs(timesMs[index]);
        }
        // Interpolate between the reference points around the position.
        double fraction = (double) (position - positions[index]) / (positions[index + 1] - positions[index]);
        return Util.msToUs(timesMs[index] + Math.round(fraction * (timesMs[index + 1] - timesMs[index])));
    }

    @Override
    public long getDataEndPosition() {
        return -1;
    }
}
