package app.media;

/** Reads Opus in Ogg: the "OpusHead" packet gives the format, each packet's TOC byte its duration. */
public final class RawExtractor extends ExtractorSession {
    /** The start of the identification header. */
    public static final byte[] SIGNATURE = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
    private static final byte[] TAGS = {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};
    /** Opus granules count samples at 48 kHz, whatever the rate of the input was. */
    private static final int SAMPLE_RATE = 48000;

    /** Returns whether the bytes of {@code buffer} from its position start with {@code signature}. */
    public static boolean matches(ParsableBuffer buffer, byte[] signature) {
        if (buffer.limit - buffer.position < signature.length) {
            return false;
        }
        for (int i = 0; i < signature.length; i++) {
            if (buffer.data[buffer.position + i] != signature[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean readHeaders(ParsableBuffer packet, long position, SetupData setupData) {
        if (matches(packet, SIGNATURE)) {
            // Version, channel count, then the pre-skip (little-endian) in 48 kHz samples.
            byte[] data = packet.data;
            FormatBuilder builder = new FormatBuilder();
            builder.channelCount = data[9] & 0xFF;
            builder.sampleRate = SAMPLE_RATE;
            builder.encoderDelay = (data[10] & 0xFF) | (data[11] & 0xFF) << 8;
            setupData.format = new TrackFormat(builder);
            return true;
        }
        return matches(packet, TAGS);
    }

    /** Returns the frame count of the packet times the frame duration its configuration gives. */
    @Override
    protected long preparePayload(ParsableBuffer packet) {
        byte[] data = packet.data;
        int toc = data[0] & 0xFF;
        int frames = (toc & 3) == 0 ? 1 : (toc & 3) < 3 ? 2 : data[1] & 0x3F;
        int config = toc >> 3;
        int frameUs;
        if (config < 12) {
            // SILK: 10, 20, 40 or 60 ms.
            frameUs = (config & 3) == 3 ? 60000 : 10000 << (config & 3);
        } else if (config < 16) {
            // Hybrid: 10 or 20 ms.
            frameUs = (config & 1) == 0 ? 10000 : 20000;
        } else {
            // CELT: 2.5, 5, 10 or 20 ms.
            frameUs = 2500 << (config & 3);
        }
        return (long) frames * frameUs * SAMPLE_RATE / 1000000;
    }
}
