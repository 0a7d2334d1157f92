package app.media;

/**
 * An ID3 MPEG location lookup table ({@code MLLT}): reference points that are
 * {@code bytesBetweenReference} bytes and {@code millisecondsBetweenReference} milliseconds apart,
 * each corrected by its deviations.
 */
public final class ChapterFrame implements MetadataEntry {
    /** Bytes between reference points. */
    public final int bytesBetweenReference;
    /** Milliseconds between reference points. */
    public final int millisecondsBetweenReference;
    /** Per reference point, the deviation from {@link #bytesBetweenReference} in bytes. */
    public final int[] bytesDeviations;
    /** Per reference point, the deviation from {@link #millisecondsBetweenReference} in milliseconds. */
    public final int[] millisecondsDeviations;

    public ChapterFrame(int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations,
            int[] millisecondsDeviations) {
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }
}
