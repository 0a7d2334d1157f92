package app.media;

/**
 * Reads FLAC in Ogg: the first packet holds STREAMINFO, the next ones the other metadata blocks, the
 * rest one frame each. A seek table, when present, becomes the seeker.
 */
public final class FlacExtractor extends ExtractorSession {
    private static final int SEEK_TABLE = 3;

    private long totalSamples;
    private int streamSampleRate;
    private Seekers.SeekTable seekTable;

    @Override
    protected boolean readHeaders(ParsableBuffer packet, long position, SetupData setupData) {
        int type = packet.data[0] & 0xFF;
        if (type == 0xFF) {
            // The frame sync code: the first audio packet, where the seek table's offsets start.
            if (seekTable != null) {
                seekTable.firstFrameOffset = position;
                setupData.seeker = seekTable;
            }
            return false;
        }
        if (type == 0x7F) {
            // 0x7F "FLAC", version, header count, "fLaC", a block header, then STREAMINFO, whose
            // maximum frame size follows the block sizes and the minimum frame size.
            packet.setPosition(17 + 7);
            FormatBuilder builder = new FormatBuilder();
            builder.maxInputSize = packet.readUnsignedInt24();
            // 20 bits sample rate, 3 bits channels - 1, 5 bits bits per sample - 1, 36 bits samples.
            long bits = packet.readUnsignedInt();
            streamSampleRate = (int) (bits >>> 12);
            totalSamples = (bits & 0xF) << 32 | packet.readUnsignedInt();
            builder.sampleRate = streamSampleRate;
            builder.channelCount = (int) (bits >> 9 & 7) + 1;
            setupData.format = new TrackFormat(builder);
        } else if ((type & 0x7F) == SEEK_TABLE) {
            packet.setPosition(1);
            int count = packet.readUnsignedInt24() / 18;
            long[] sampleNumbers = new long[count];
            long[] offsets = new long[count];
            for (int i = 0; i < count; i++) {
                sampleNumbers[i] = packet.readUnsignedInt() << 32 | packet.readUnsignedInt();
                offsets[i] = packet.readUnsignedInt() << 32 | packet.readUnsignedInt();
                packet.skipBytes(2);
            }
            seekTable = new Seekers.SeekTable(sampleNumbers, offsets, totalSamples, streamSampleRate);
        }
        return true;
    }

    /** Returns the block size of the frame header, or -1 if the packet is not a frame. */
    @Override
    protected long preparePayload(ParsableBuffer packet) {
        byte[] data = packet.data;
        if ((data[0] & 0xFF) != 0xFF) {
            return -1;
        }
        int key = (data[2] & 0xFF) >> 4;
        if (key == 1) {
            return 192;
        } else if (key >= 2 && key <= 5) {
            return 576 << (key - 2);
        } else if (key >= 8) {
            return 256 << (key - 8);
        } else if (key == 6 || key == 7) {
            // The block size - 1 follows the UTF-8 coded frame or sample number, in 8 or 16 bits.
            int at = 4 + Math.max(1, Integer.numberOfLeadingZeros(~data[4] << 24));
            int size = data[at] & 0xFF;
            return (key == 6 ? size : size << 8 | data[at + 1] & 0xFF) + 1;
        }
        return -1;
    }
}
