package app.media;

/** An ID3 text information frame, e.g. {@code TLEN} (the length in milliseconds). */
public final class TextInformationFrame implements MetadataEntry {
    public final String id;
    public final String value;

    public TextInformationFrame(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
