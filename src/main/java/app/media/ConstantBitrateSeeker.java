package app.media;

/** Maps bytes to times at the bitrate of the first frame. */
public final class ConstantBitrateSeeker implements SeekMap {
    private final long inputLength;
    private final long firstFramePosition;
    private final int bitrate;

    /** @param inputLength the stream length, or -1 if unknown (then the stream is not seekable) */
    public ConstantBitrateSeeker(long inputLength, long firstFramePosition, FrameHeader frameHeader) {
        this.inputLength = inputLength;
        this.firstFramePosition = firstFramePosition;
        this.bitrate = frameHeader.bitrate;
    }

    @Override
    public boolean isSeekable() {
        return inputLength != -1;
    }

    @Override
    public long getDurationUs() {
        return inputLength == -1 ? TIME_UNSET : getTimeUs(inputLength);
    }

    @Override
    public long getTimeUs(long position) {
        return Math.max(0, position - firstFramePosition) * 8 * 1000000L / bitrate;
    }

    @Override
    public long getDataEndPosition() {
        return -1;
    }
}
