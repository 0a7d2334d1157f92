/*
 * Fixes a FormatBuilder's values, copied field by field at construction, so later assignments to
 * the builder do not reach the format.
 */
package app.media;

/** The format of a track. Unknown values are -1. */
public class Format {
    public final int bitrate;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final int encoderDelay;
    public final int encoderPadding;
    /**
     * Null unless the builder set it, since FormatBuilder leaves it unset.
     */
    public final Metadata metadata;

    public Format(FormatBuilder builder) {
        bitrate = builder.bitrate;
        maxInputSize = builder.maxInputSize;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        encoderDelay = builder.encoderDelay;
        encoderPadding = builder.encoderPadding;
        metadata = builder.metadata;
    }
}
