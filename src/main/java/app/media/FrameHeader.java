package app.media;

/** The fields of one MPEG audio frame header. */
public final class FrameHeader {
    /** Bit 0 is set for MPEG-1. */
    public int flags;
    public int bitrate;
    public int sampleRate;
    public int channels;
    public int samplesPerFrame;
    public int frameSize;

    /** Decodes {@code header}; returns false, leaving the fields as they were, if it is invalid. */
    public boolean populate(int header) {
        int frameSize = MpegAudioUtil.getFrameSize(header);
        if (frameSize == -1) {
            return false;
        }
        this.frameSize = frameSize;
        flags = MpegAudioUtil.version(header) == 3 ? 1 : 0;
        bitrate = MpegAudioUtil.bitrate(header);
        sampleRate = MpegAudioUtil.sampleRate(header);
        // Channel mode 3 is mono; the others are two channels.
        channels = ((header >>> 6) & 3) == 3 ? 1 : 2;
        samplesPerFrame = MpegAudioUtil.samplesPerFrame(header);
        return true;
    }
}
