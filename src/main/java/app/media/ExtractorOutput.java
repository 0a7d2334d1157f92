package app.media;

/** Receives what an extractor finds. */
public interface ExtractorOutput {

    /** Returns the output of track {@code id}; {@code type} 1 is audio. */
    TrackOutput track(int id, int type);

    /** Called once all tracks are declared. */
    void endTracks();

    void seekMap(SeekMap seekMap);
}
