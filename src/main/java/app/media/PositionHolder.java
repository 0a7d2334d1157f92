package app.media;

/** Receives the byte position an extractor wants the input to continue from. */
public final class PositionHolder {
    public long position;
}
