package app.media;

/** Collects the values of a {@link Format}. Unknown values are -1. */
public final class FormatBuilder {
    public int bitrate = -1;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int encoderDelay = -1;
    public int encoderPadding = -1;
    public Metadata metadata;
}
