/*
 * Accepts samples and discards them: the format and sample metadata are ignored, while sample data
 * is still consumed from its source so that reading moves on past it.
 */
package app.media;

import java.io.IOException;

/** A track output that reads and drops what it gets. */
public final class DummyTrackOutput implements TrackOutput {
    private final byte[] scratch = new byte[4096];

    @Override
    public void format(Format format) {
    }

    @Override
    public int sampleData(DataSource input, int length, boolean allowEndOfInput) throws IOException {
        // At most 4096 bytes go per call, so a call may consume less than length; the count read
        // is returned.
        int read = input.read(scratch, 0, Math.min(scratch.length, length));
        if (read == -1 && !allowEndOfInput) {
            throw new java.io.EOFException();
        }
        return read;
    }

    @Override
    public void sampleData(ParsableBuffer data, int length) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] cryptoData) {
    }
}
