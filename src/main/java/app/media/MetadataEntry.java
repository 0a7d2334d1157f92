package app.media;

/** One entry of {@link Metadata}. */
public interface MetadataEntry {
}
