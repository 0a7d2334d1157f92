package app.media;

/**
 * An ID3 MPEG location lookup table ({@code MLLT}): reference points that are {@code frameSize}
 * bytes and {@code frameCount} milliseconds apart, each corrected by its deviations.
 */
public final class ChapterFrame implements MetadataEntry {
    /** Bytes between reference points. */
    public final int frameSize;
    /** Milliseconds between reference points. */
    public final int frameCount;
    /** Per reference point, the deviation from {@link #frameSize} in bytes. */
    public final int[] subFrameOffsets;
    /** Per reference point, the deviation from {@link #frameCount} in milliseconds. */
    public final int[] subFrameCounts;

    public ChapterFrame(int frameSize, int frameCount, int[] subFrameOffsets, int[] subFrameCounts) {
        this.frameSize = frameSize;
        this.frameCount = frameCount;
        this.subFrameOffsets = subFrameOffsets;
        this.subFrameCounts = subFrameCounts;
    }
}
