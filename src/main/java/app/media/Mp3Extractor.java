package app.media;

import java.io.IOException;

/**
 * Reads Vorbis in Ogg (the picking code names it so). The identification header gives the format and
 * block sizes, the setup header the block flag of each mode; a packet's mode and the one before give
 * its sample count.
 */
public final class Mp3Extractor extends ExtractorSession {
    private int channelCount;
    private int streamSampleRate;
    private int bitrate;
    private int blockSize0;
    private int blockSize1;
    private boolean[] modeBlockFlags;
    private int modeBits;
    /** The block size of the last audio packet, or 0 before the first one. */
    private int previousBlockSize;

    @Override
    protected boolean readHeaders(ParsableBuffer packet, long position, SetupData setupData) throws IOException {
        int type = packet.data[0];
        // Audio packets have bit 0 clear; headers are types 1, 3 (comments, only checked) and 5.
        if ((type & 1) == 0) {
            return false;
        }
        StreamProbe.probe(type, packet, false);
        if (type == 1) {
            packet.skipBytes(4);
            channelCount = packet.readUnsignedByte();
            streamSampleRate = (int) packet.readLittleEndianUnsignedInt();
            packet.skipBytes(4);
            bitrate = (int) packet.readLittleEndianUnsignedInt();
            packet.skipBytes(4);
            int sizes = packet.readUnsignedByte();
            blockSize0 = 1 << (sizes & 0xF);
            blockSize1 = 1 << (sizes >> 4);
        } else if (type == 5) {
            modeBlockFlags = readModes(packet);
            modeBits = 32 - Integer.numberOfLeadingZeros(modeBlockFlags.length - 1);
            FormatBuilder builder = new FormatBuilder();
            builder.channelCount = channelCount;
            builder.sampleRate = streamSampleRate;
            builder.bitrate = bitrate > 0 ? bitrate : -1;
            setupData.format = new TrackFormat(builder);
        }
        return true;
    }

    /**
     * Reads the modes, which end the setup header just before its framing bit: a 6-bit count - 1, then
     * per mode a block flag, two zero 16-bit fields and an 8-bit mapping. Bits are read from the end, so
     * the codebooks and the rest before them need no parsing; the largest count that fits is taken.
     */
    private static boolean[] readModes(ParsableBuffer packet) throws ParserException {
        byte[] data = packet.data;
        int framing = packet.limit * 8 - 1;
        while (framing >= 0 && bits(data, framing, 1) == 0) {
            framing--;
        }
        int count = 0;
        for (int n = 1; n <= 64 && framing - 41 * n - 6 >= 7 * 8; n++) {
            int mode = framing - 41 * n;
            if (bits(data, mode + 1, 32) != 0) {
                break;
            }
            if (bits(data, mode - 6, 6) == n - 1) {
                count = n;
            }
        }
        if (count == 0) {
            throw ParserException.createForMalformed("No Vorbis modes found", null);
        }
        boolean[] flags = new boolean[count];
        for (int i = 0; i < count; i++) {
            flags[i] = bits(data, framing - 41 * (count - i), 1) == 1;
        }
        return flags;
    }

    /** Reads {@code count} bits from bit {@code from}, low bit first, as Vorbis packs them. */
    private static int bits(byte[] data, int from, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = from + i;
            value |= (data[bit >> 3] >> (bit & 7) & 1) << i;
        }
        return value;
    }

    /** Returns the samples of an audio packet: a quarter of its block size plus the one before. */
    @Override
    protected long preparePayload(ParsableBuffer packet) {
        int first = packet.data[0];
        if ((first & 1) != 0) {
            return -1;
        }
        int mode = first >> 1 & (1 << modeBits) - 1;
        int blockSize = modeBlockFlags[mode] ? blockSize1 : blockSize0;
        long samples = previousBlockSize == 0 ? 0 : (previousBlockSize + blockSize) / 4;
        previousBlockSize = blockSize;
        return samples;
    }

    @Override
    public void reset(boolean headerData) {
        super.reset(headerData);
        previousBlockSize = 0;
    }

    /** After a seek, the block before the first packet is unknown; the short size is taken. */
    @Override
    public void onSeekPosition(long granule) {
        super.onSeekPosition(granule);
        previousBlockSize = granule == 0 ? 0 : blockSize0;
    }
}
