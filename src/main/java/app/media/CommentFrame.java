package app.media;

/** An ID3 comment frame ({@code COMM}). */
public final class CommentFrame implements MetadataEntry {
    public final String description;
    public final String text;

    public CommentFrame(String description, String text) {
        this.description = description;
        this.text = text;
    }
}
