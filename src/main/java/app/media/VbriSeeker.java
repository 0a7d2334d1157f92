/*
 * Maps byte positions to times by a step lookup in parallel position and time tables, and reports
 * the duration and data end it was built with.
 */
package app.media;

/** Seeks using the table of a VBRI header. */
public final class VbriSeeker implements SeekMap {
    private final long[] timesUs;
    private final long[] positions;
    private final long durationUs;
    private final long dataEndPosition;

    public VbriSeeker(long[] timesUs, long[] positions, long durationUs, long dataEndPosition) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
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
        // The time of the last entry at or before the position.
        int index = 0;
        // Entry 0 is taken without checking it, so a position before the first entry still gets
        // timesUs[0]; e.g. positions {100, 200, 300}, times {0, 1000, 2000} and position 250 give
        // 1000.
        while (index + 1 < positions.length && positions[index + 1] <= position) {
            index++;
        }
        // Empty tables give 0.
        return timesUs.length == 0 ? 0 : timesUs[index];
    }

    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }
}
