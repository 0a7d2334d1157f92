package app.media;

/** Decodes MPEG audio frame headers (MPEG-1, 2 and 2.5, layers I to III). */
public final class MpegAudioUtil {
    private static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000};
    // Bitrates in kbit/s for bitrate index 1 to 14.
    private static final int[] BITRATES_V1_L1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] BITRATES_V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] BITRATES_V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] BITRATES_V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] BITRATES_V2_L23 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    private MpegAudioUtil() {
    }

    /** Returns the size in bytes of the frame with this header, or -1 if the header is invalid. */
    public static int getFrameSize(int header) {
        if (!isValid(header)) {
            return -1;
        }
        int samples = samplesPerFrame(header);
        int padding = (header >>> 9) & 1;
        // Layer I counts in 4-byte slots, the other layers in bytes.
        int slotSize = layer(header) == 1 ? 4 : 1;
        return (samples / 8 * bitrate(header) / slotSize / sampleRate(header) + padding) * slotSize;
    }

    static boolean isValid(int header) {
        return (header & 0xFFE00000) == 0xFFE00000 && version(header) != 1 && layer(header) != 0
            && ((header >>> 12) & 15) != 0 && ((header >>> 12) & 15) != 15 && ((header >>> 10) & 3) != 3;
    }

    /** 0 for MPEG-2.5, 2 for MPEG-2, 3 for MPEG-1 (1 is reserved). */
    static int version(int header) {
        return (header >>> 19) & 3;
    }

    /** The layer, 1 to 3 (0 is reserved). */
    static int layer(int header) {
        return 4 - ((header >>> 17) & 3);
    }

    static int sampleRate(int header) {
        int rate = SAMPLE_RATES_V1[(header >>> 10) & 3];
        return version(header) == 3 ? rate : version(header) == 2 ? rate / 2 : rate / 4;
    }

    /** The bitrate in bit/s. */
    static int bitrate(int header) {
        int index = ((header >>> 12) & 15) - 1;
        int layer = layer(header);
        int[] bitrates = version(header) == 3
            ? (layer == 1 ? BITRATES_V1_L1 : layer == 2 ? BITRATES_V1_L2 : BITRATES_V1_L3)
            : (layer == 1 ? BITRATES_V2_L1 : BITRATES_V2_L23);
        return bitrates[index] * 1000;
    }

    static int samplesPerFrame(int header) {
        int layer = layer(header);
        return layer == 1 ? 384 : layer == 2 || version(header) == 3 ? 1152 : 576;
    }
}
