package app.media;

/** Seeks using the Xing/Info header: frame count, data size and a 100-entry table of contents. */
public final class XingSeeker implements SeekMap {
    private final long dataStartPosition;
    private final int xingFrameSize;
    private final long durationUs;
    private final long dataSize;
    private final long[] tableOfContents;

    /**
     * @param dataStartPosition byte position of the Xing frame
     * @param dataSize bytes from the Xing frame to the end of the data, or -1
     * @param tableOfContents entry i is the byte position at i% of the duration, in 1/256 of the data size; or null
     */
    public XingSeeker(long dataStartPosition, int xingFrameSize, long durationUs, long dataSize, long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.xingFrameSize = xingFrameSize;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.tableOfContents = tableOfContents;
    }

    @Override
    public boolean isSeekable() {
        return tableOfContents != null;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getTimeUs(long position) {
        long offset = position - dataStartPosition;
        if (!isSeekable() || offset <= xingFrameSize) {
            return 0;
        }
        double scaled = offset * 256d / dataSize;
        // The last entry whose position is at or before the scaled position.
        int index = 0;
        while (index < 99 && tableOfContents[index + 1] <= scaled) {
            index++;
        }
        long start = tableOfContents[index];
        long end = index == 99 ? 256 : tableOfContents[index + 1];
        double fraction = start == end ? 0 : (scaled - start) / (end - start);
        long startUs = durationUs * index / 100;
        long endUs = durationUs * (index + 1) / 100;
        return startUs + Math.round(fraction * (endUs - startUs));
    }

    @Override
    public long getDataEndPosition() {
        return dataSize == -1 ? -1 : dataStartPosition + dataSize;
    }
}
