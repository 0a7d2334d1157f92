package app.media;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/** Joins the segments of Ogg pages into packets. */
public final class PacketReader {
    /** The header of the page being read. */
    public final ChunkHeader header = new ChunkHeader();
    /** The packet read last, or the part of it read so far. */
    public final ParsableBuffer buffer = new ParsableBuffer(0);
    /** The next segment of the page to read, or -1 when the next read starts on a new page. */
    public int segmentIndex = -1;
    /** Whether {@link #buffer} holds a whole packet, so that the next read starts a new one. */
    public boolean populated;

    /** Reads the next packet into {@link #buffer}; returns false if the input ends first, also inside a page. */
    public boolean readPacket(ExtractorInput input) throws IOException {
        if (populated) {
            populated = false;
            buffer.reset(0);
        }
        while (!populated) {
            boolean skip = false;
            if (segmentIndex < 0) {
                if (!header.skipToNextPage(input, -1) || !header.read(input, true)) {
                    return false;
                }
                try {
                    input.advancePeekPosition(header.bodySize, false);
                } catch (EOFException e) {
                    return false;
                }
                input.skipFully(header.headerSize);
                if (header.segmentCount == 0) {
                    continue;
                }
                segmentIndex = 0;
                // A page that continues a packet whose start was not read (after a seek) drops that part.
                skip = (header.flags & 1) != 0 && buffer.limit == 0;
            }
            int end = segmentIndex;
            int size = 0;
            int lace;
            do {
                lace = header.laces[end++];
                size += lace;
            } while (lace == 255 && end < header.segmentCount);
            if (skip) {
                input.skipFully(size);
            } else if (size > 0) {
                int limit = buffer.limit;
                if (buffer.data.length < limit + size) {
                    buffer.setData(Arrays.copyOf(buffer.data, limit + size), limit);
                }
                input.readFully(buffer.data, limit, size);
                buffer.limit = limit + size;
                populated = lace != 255;
            }
            segmentIndex = end == header.segmentCount ? -1 : end;
        }
        return true;
    }
}
