package app.media;

import java.io.IOException;

/** Finds byte positions in an Ogg stream for {@link BitstreamExtractor}. */
public interface Seeker {

    /**
     * Reads from {@code input}. Returns a byte position to continue from, {@code -(granule + 2)} once a
     * seek ends at the page that starts at {@code granule}, or -1 when there is nothing to do.
     */
    long read(ExtractorInput input) throws IOException;

    /** The seek map, once {@link #read} has returned -1. */
    SeekMap createSeekMap();

    /** Starts a seek to the page holding {@code targetGranule}. */
    void startSeek(long targetGranule);
}
