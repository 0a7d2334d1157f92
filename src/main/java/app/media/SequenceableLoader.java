package app.media;

/** Something that loads media in steps, asked to continue when the player wants more. */
public interface SequenceableLoader {

    long getBufferedPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    long getNextLoadPositionUs();

    void reevaluateBuffer(long positionUs);
}
