package app.media;

/** A seek map for a stream that cannot be seeked: unknown duration, every frame at time 0 from its start. */
public final class UnseekableSeeker implements SeekMap {

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return TIME_UNSET;
    }

    @Override
    public long getTimeUs(long position) {
        return 0;
    }

    @Override
    public long getDataEndPosition() {
        return -1;
    }
}
