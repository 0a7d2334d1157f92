package app.media;

/** A seek map that is built from the frames as they are read. */
public interface IndexSeeker extends SeekMap {
}
