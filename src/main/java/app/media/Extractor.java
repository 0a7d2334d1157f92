package app.media;

import java.io.IOException;

/** Reads one container format from an {@link ExtractorInput} into an {@link ExtractorOutput}. */
public interface Extractor {

    /** Hands over the output that receives the tracks, the seek map and the samples. */
    void init(ExtractorOutput output);

    /** Returns whether the input holds this format. May leave the input past leading bytes it recognised. */
    boolean sniff(ExtractorInput input) throws IOException;

    /**
     * Reads from the input, which must be an {@link ExtractorInput}. Returns 0 to continue, 1 when
     * {@code seekPosition} holds a byte position to continue from, -1 at the end of the input.
     */
    int read(DataSource input, PositionHolder seekPosition) throws IOException;

    /** Prepares for input that continues at byte {@code position}, which is the time {@code timeUs}. */
    void seek(long position, long timeUs);
}
