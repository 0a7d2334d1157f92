package app.media;

import java.io.EOFException;
import java.io.IOException;

/** The header of one Ogg page: its flags, granule position and the lacing values of its segments. */
public final class ChunkHeader {
    /** The largest page: a 27-byte header, 255 lacing values and 255 segments of 255 bytes. */
    public static final int MAX_PAGE_SIZE = 27 + 255 + 255 * 255;
    /** "OggS". */
    private static final long CAPTURE_PATTERN = 0x4F676753L;

    /** 0x01: the page continues a packet, 0x02: first page, 0x04: last page. */
    public int flags;
    /** The granule after the last packet that ends on the page, or -1 if none ends on it. */
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] laces = new int[255];

    private final ParsableBuffer scratch = new ParsableBuffer(255);

    /**
     * Peeks a page header at the peek position of {@code input}. Returns false if there is none, or the
     * input ends inside it, when {@code quiet}; throws then otherwise.
     */
    public boolean read(ExtractorInput input, boolean quiet) throws IOException {
        flags = 0;
        granulePosition = 0;
        segmentCount = 0;
        headerSize = 0;
        bodySize = 0;
        scratch.setPosition(0);
        try {
            if (!input.peekFully(scratch.data, 0, 27, quiet)) {
                return false;
            }
            if (scratch.readUnsignedInt() != CAPTURE_PATTERN || scratch.readUnsignedByte() != 0) {
                if (quiet) {
                    return false;
                }
                throw ParserException.createForMalformed("Not an Ogg page", null);
            }
            flags = scratch.readUnsignedByte();
            granulePosition = scratch.readLittleEndianUnsignedInt() | scratch.readLittleEndianUnsignedInt() << 32;
            // Serial number, page sequence number and checksum.
            scratch.skipBytes(12);
            segmentCount = scratch.readUnsignedByte();
            headerSize = 27 + segmentCount;
            input.peekFully(scratch.data, 0, segmentCount, false);
        } catch (EOFException e) {
            if (quiet) {
                return false;
            }
            throw e;
        }
        for (int i = 0; i < segmentCount; i++) {
            laces[i] = scratch.data[i] & 0xFF;
            bodySize += laces[i];
        }
        return true;
    }

    /**
     * Skips to the next capture pattern that starts before {@code limit} (-1 for no limit), with the peek
     * position back at the read position. Returns false if the input ends or the limit comes first.
     */
    public boolean skipToNextPage(ExtractorInput input, long limit) throws IOException {
        input.peekBufferPosition = 0;
        while (limit == -1 || input.position < limit) {
            try {
                if (!input.peekFully(scratch.data, 0, 4, true)) {
                    return false;
                }
            } catch (EOFException e) {
                return false;
            }
            input.peekBufferPosition = 0;
            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == CAPTURE_PATTERN) {
                return true;
            }
            input.skipFully(1);
        }
        return false;
    }
}
