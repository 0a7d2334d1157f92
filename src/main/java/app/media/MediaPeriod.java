/*
 * Contract for one period of media. It is prepared asynchronously through a callback and exposes
 * its track groups. It binds selected tracks to sample streams and supports discarding buffer,
 * reporting discontinuities and seeking, with positions in microseconds. The loading methods are
 * redeclared from SequenceableLoader.
 */
package app.media;

import java.io.IOException;

public interface MediaPeriod extends SequenceableLoader {

    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError() throws IOException;

    TrackGroupArray getTrackGroups();

    long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    @Override
    long getBufferedPositionUs();

    @Override
    boolean continueLoading(long positionUs);

    @Override
    boolean isLoading();

    @Override
    long getNextLoadPositionUs();

    @Override
    void reevaluateBuffer(long positionUs);

}
