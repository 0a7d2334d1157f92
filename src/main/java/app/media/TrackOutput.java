package app.media;

import java.io.IOException;

/** Receives the format and the samples of one track. */
public interface TrackOutput {

    void format(Format format);

    /**
     * Appends up to {@code length} bytes read from {@code input} to the current sample; returns the
     * count, or -1 at the end of the input (allowed only when {@code allowEndOfInput}).
     */
    int sampleData(DataSource input, int length, boolean allowEndOfInput) throws IOException;

    /** Appends {@code length} bytes of {@code data} from its position, which advances. */
    void sampleData(ParsableBuffer data, int length);

    /** Ends a sample of {@code size} bytes that ended {@code offset} bytes before the last appended byte. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] cryptoData);
}
