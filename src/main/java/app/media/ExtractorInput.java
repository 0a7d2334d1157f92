package app.media;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * A peekable input over a {@link DataSource}. Peeked bytes are kept in a buffer until they are read
 * or skipped; reading or skipping moves the peek offset back to the read position.
 */
public class ExtractorInput implements DataSource {
    /** The read position in the stream. */
    public long position;
    /** The length of the stream, or -1 if unknown. */
    public final long streamLength;
    /** The peek offset from {@link #position}; 0 puts the peek back at the read position. */
    public int peekBufferPosition;

    private final DataSource source;
    private byte[] peekBuffer = new byte[8192];
    private int peekBufferLength;

    /** An input over {@code source}, whose first byte is at {@code position} of a stream of {@code streamLength} bytes. */
    public ExtractorInput(DataSource source, long position, long streamLength) {
        this.source = source;
        this.position = position;
        this.streamLength = streamLength;
    }

    public long getPeekPosition() {
        return position + peekBufferPosition;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = Math.min(peekBufferLength, length);
        if (read > 0) {
            System.arraycopy(peekBuffer, 0, buffer, offset, read);
        } else {
            read = readSource(buffer, offset, length);
            if (read == -1) {
                return -1;
            }
        }
        consume(read);
        return read;
    }

    public void readFully(byte[] buffer, int offset, int length) throws IOException {
        for (int read = 0; read < length; ) {
            int count = read(buffer, offset + read, length - read);
            if (count == -1) {
                throw new EOFException();
            }
            read += count;
        }
    }

    public void skipFully(int length) throws IOException {
        peekBufferPosition = 0;
        byte[] scratch = new byte[Math.min(Math.max(length, 1), 4096)];
        for (int skipped = 0; skipped < length; ) {
            int count = read(scratch, 0, Math.min(scratch.length, length - skipped));
            if (count == -1) {
                throw new EOFException();
            }
            skipped += count;
        }
    }

    /**
     * Copies the next {@code length} bytes after the peek offset into {@code buffer} and moves the
     * offset past them. Returns false if the input ends at the peek offset and {@code allowEndOfInput};
     * throws {@link EOFException} if it ends otherwise.
     */
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekBufferPosition - length, buffer, offset, length);
        return true;
    }

    /** Moves the peek offset on by {@code length} bytes, with the end-of-input rules of {@link #peekFully}. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        int end = peekBufferPosition + length;
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekBufferLength < end) {
            int count = readSource(peekBuffer, peekBufferLength, end - peekBufferLength);
            if (count == -1) {
                if (allowEndOfInput && peekBufferLength <= peekBufferPosition) {
                    return false;
                }
                throw new EOFException();
            }
            peekBufferLength += count;
        }
        peekBufferPosition = end;
        return true;
    }

    private int readSource(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        int count;
        do {
            count = source.read(buffer, offset, length);
        } while (count == 0);
        return count;
    }

    private void consume(int count) {
        if (peekBufferLength > 0) {
            peekBufferLength -= count;
            System.arraycopy(peekBuffer, count, peekBuffer, 0, peekBufferLength);
        }
        peekBufferPosition = 0;
        position += count;
    }
}
