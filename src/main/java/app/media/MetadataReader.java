package app.media;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads the ID3v2 tags at the start of a stream. */
public final class MetadataReader {
    private static final int HEADER_LENGTH = 10;

    /** Chooses the ID3 frames to decode by their id. */
    public interface FramePredicate {
        boolean accept(String frameId);
    }

    /**
     * Peeks the ID3v2 tags at the input's peek position and leaves the peek position after them.
     * Returns the frames of the first tag (all of them when {@code predicate} is null), or null when
     * there is no tag or its version is not 2.3 or 2.4.
     */
    public Metadata read(ExtractorInput input, FramePredicate predicate) throws IOException {
        Metadata metadata = null;
        boolean first = true;
        byte[] header = new byte[HEADER_LENGTH];
        while (true) {
            try {
                input.peekFully(header, 0, HEADER_LENGTH, false);
            } catch (EOFException e) {
                break;
            }
            if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
                // Not a tag: put the peek position back before these bytes.
                input.peekBufferPosition -= HEADER_LENGTH;
                break;
            }
            int size = readSynchSafe(header, 6);
            // A footer (flag 0x10) adds another 10 bytes.
            int skip = (header[5] & 0x10) != 0 ? HEADER_LENGTH : 0;
            if (first) {
                byte[] body = new byte[size];
                input.peekFully(body, 0, size, false);
                metadata = decode(header[3], header[5], body, predicate);
                first = false;
            } else {
                skip += size;
            }
            input.advancePeekPosition(skip, false);
        }
        return metadata;
    }

    private static Metadata decode(int version, int flags, byte[] data, FramePredicate predicate) {
        if (version != 3 && version != 4) {
            return null;
        }
        int length = data.length;
        if (version == 3 && (flags & 0x80) != 0) {
            // 2.3 unsynchronisation: drop the 0x00 stuffed after each 0xFF.
            length = 0;
            for (int i = 0; i < data.length; i++) {
                data[length++] = data[i];
                if ((data[i] & 0xFF) == 0xFF && i + 1 < data.length && data[i + 1] == 0) {
                    i++;
                }
            }
        }
        int position = 0;
        if ((flags & 0x40) != 0 && length >= 4) {
            // Extended header: its size excludes itself in 2.3 and includes itself in 2.4.
            position = version == 3 ? 4 + readInt(data, 0) : readSynchSafe(data, 0);
        }
        List<MetadataEntry> entries = new ArrayList<>();
        while (position >= 0 && position + HEADER_LENGTH <= length && data[position] != 0) {
            String id = new String(data, position, 4, StandardCharsets.ISO_8859_1);
            int size = version == 4 ? readSynchSafe(data, position + 4) : readInt(data, position + 4);
            int frameFlags = data[position + 9] & 0xFF;
            int start = position + HEADER_LENGTH;
            position = start + size;
            if (size < 0 || position > length || (predicate != null && !predicate.accept(id))) {
                continue;
            }
            if (version == 4 ? (frameFlags & 0x0C) != 0 : (frameFlags & 0xC0) != 0) {
                // Compressed or encrypted frames are skipped.
                continue;
            }
            if (version == 4 && (frameFlags & 0x01) != 0) {
                // Data length indicator.
                start += 4;
            }
            MetadataEntry entry = decodeFrame(id, data, start, position);
            if (entry != null) {
                entries.add(entry);
            }
        }
        return new Metadata(entries.toArray(new MetadataEntry[0]));
    }

    private static MetadataEntry decodeFrame(String id, byte[] data, int start, int end) {
        if (end - start < 1) {
            return null;
        }
        int encoding = data[start];
        if (id.charAt(0) == 'T' && !id.equals("TXXX")) {
            return new TextInformationFrame(id, readString(data, start + 1, end, encoding));
        } else if (id.equals("COMM") && end - start >= 4) {
            // Encoding, 3-byte language, description, text.
            int descriptionEnd = indexOfTerminator(data, start + 4, end, encoding);
            String description = readString(data, start + 4, descriptionEnd, encoding);
            int textStart = Math.min(end, descriptionEnd + terminatorLength(encoding));
            return new CommentFrame(description, readString(data, textStart, end, encoding));
        } else if (id.equals("MLLT") && end - start >= 10) {
            // Frames (2 bytes), bytes (3) and milliseconds (3) between references, then the bit
            // widths of the byte and millisecond deviations, then the packed deviations.
            int bytesBetweenReference = readInt(data, start + 2) >>> 8;
            int millisecondsBetweenReference = readInt(data, start + 5) >>> 8;
            int bytesBits = data[start + 8] & 0xFF;
            int millisBits = data[start + 9] & 0xFF;
            int count = bytesBits + millisBits == 0 ? 0 : (end - start - 10) * 8 / (bytesBits + millisBits);
            int[] byteDeviations = new int[count];
            int[] millisDeviations = new int[count];
            long bit = (start + 10) * 8L;
            for (int i = 0; i < count; i++) {
                byteDeviations[i] = readBits(data, bit, bytesBits);
                millisDeviations[i] = readBits(data, bit + bytesBits, millisBits);
                bit += bytesBits + millisBits;
            }
            return new ChapterFrame(bytesBetweenReference, millisecondsBetweenReference, byteDeviations, millisDeviations);
        }
        return null;
    }

    private static int readBits(byte[] data, long bit, int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bit++) {
            value = value << 1 | (data[(int) (bit >> 3)] >> (7 - (int) (bit & 7)) & 1);
        }
        return value;
    }

    private static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16
            | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }

    private static int readSynchSafe(byte[] data, int offset) {
        return (data[offset] & 0x7F) << 21 | (data[offset + 1] & 0x7F) << 14
            | (data[offset + 2] & 0x7F) << 7 | (data[offset + 3] & 0x7F);
    }

    private static int terminatorLength(int encoding) {
        return encoding == 1 || encoding == 2 ? 2 : 1;
    }

    private static int indexOfTerminator(byte[] data, int from, int end, int encoding) {
        int step = terminatorLength(encoding);
        for (int i = from; i + step <= end; i += step) {
            if (data[i] == 0 && data[i + step - 1] == 0) {
                return i;
            }
        }
        return end;
    }

    /** The text from {@code start} up to its terminator or {@code end}. */
    private static String readString(byte[] data, int start, int end, int encoding) {
        Charset charset = encoding == 1 ? StandardCharsets.UTF_16 : encoding == 2 ? StandardCharsets.UTF_16BE
            : encoding == 3 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
        return new String(data, start, indexOfTerminator(data, start, end, encoding) - start, charset);
    }
}
