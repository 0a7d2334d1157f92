package app.media;

/** The format an extractor builds for its track. */
public final class TrackFormat extends Format {
    public TrackFormat(FormatBuilder builder) {
        super(builder);
    }
}
