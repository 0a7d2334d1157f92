package app.media;

/** Metadata entries read from a stream, e.g. the frames of an ID3 tag. */
public final class Metadata {
    public final MetadataEntry[] entries;

    public Metadata(MetadataEntry[] entries) {
        this.entries = entries;
    }
}
