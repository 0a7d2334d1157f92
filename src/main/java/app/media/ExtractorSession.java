package app.media;

import java.io.IOException;

/**
 * The reading state of one Ogg stream for {@link BitstreamExtractor}, which runs the phases. Subclasses
 * read the header packets of their codec and tell the duration of each payload packet.
 */
public abstract class ExtractorSession {

    /** What the header packets give: the format, and a seeker if the stream brings its own. */
    public static final class SetupData {
        public Format format;
        public Seeker seeker;
    }

    public final PacketReader packetReader = new PacketReader();
    public SetupData setupData;
    public ExtractorOutput extractorOutput;
    public TrackOutput trackOutput;
    public Seeker seeker;
    /** 0 reads headers, 1 skips to the payload, 2 reads payload, 3 is end of input. */
    public int phase;
    /** Where the first payload packet starts. */
    public long payloadStartPosition;
    /** The length of the packet read last in the header phase. */
    public long packetLength;
    public int sampleRate;
    public boolean formatSet;
    public boolean seekMapSet;
    /** Packets that end before this granule are dropped; -1 drops none. */
    public long targetGranule;
    /** The granule at the start of the next packet. */
    public long currentGranule;

    /** Starts reading over: with the header packets when {@code headerData}, else skipping past them. */
    public void reset(boolean headerData) {
        if (headerData) {
            setupData = new SetupData();
            payloadStartPosition = 0;
            phase = 0;
        } else {
            phase = 1;
        }
        targetGranule = -1;
        currentGranule = 0;
    }

    /** Called when a seek ended at a page that starts at {@code granule}. */
    public void onSeekPosition(long granule) {
        currentGranule = granule;
    }

    /**
     * Reads {@code packet}, which starts at byte {@code position}, into {@code setupData} if it is a
     * header packet. Returns false for the first packet that is not a header.
     */
    protected abstract boolean readHeaders(ParsableBuffer packet, long position, SetupData setupData)
            throws IOException;

    /** Returns the number of granules (samples) that {@code packet} holds, or -1 if it holds no audio. */
    protected abstract long preparePayload(ParsableBuffer packet);
}
