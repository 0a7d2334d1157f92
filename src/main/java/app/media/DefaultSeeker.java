package app.media;

import java.io.IOException;

/**
 * Seeks in an Ogg stream of known length. First it reads the granule of the last page, for the
 * duration. A seek narrows the range holding the target page by bisection over page positions, and
 * then walks the pages from the start of that range.
 */
public final class DefaultSeeker implements Seeker, SeekMap {
    private static final int FIND_END = 0;
    private static final int READ_END = 1;
    private static final int BISECT = 2;
    private static final int SKIP = 3;
    private static final int IDLE = 4;

    private final ExtractorSession session;
    private final long payloadStart;
    private final long payloadEnd;
    private final int chunkSize;
    private final ChunkHeader header = new ChunkHeader();
    private int state;
    private long totalGranules;
    private long resumePosition;
    private long targetGranule;
    private long start;
    private long end;
    private long startGranule;
    private long probePosition = -1;

    /**
     * A seeker over the payload from {@code payloadStart} to {@code payloadEnd}. {@code chunkSize} is the
     * size of the first payload page: bisection stops at a range that small. That page ends at
     * {@code granulePosition}, the last granule if it is the {@code lastPage}.
     */
    public DefaultSeeker(ExtractorSession session, long payloadStart, long payloadEnd, int chunkSize,
            long granulePosition, boolean lastPage) {
        this.session = session;
        this.payloadStart = payloadStart;
        this.payloadEnd = payloadEnd;
        this.chunkSize = chunkSize;
        if (lastPage) {
            totalGranules = granulePosition;
            state = IDLE;
        } else {
            state = FIND_END;
        }
    }

    @Override
    public long read(ExtractorInput input) throws IOException {
        switch (state) {
            case FIND_END:
                resumePosition = input.position;
                state = READ_END;
                // The last page starts in the last MAX_PAGE_SIZE bytes.
                long searchStart = payloadEnd - ChunkHeader.MAX_PAGE_SIZE;
                if (searchStart > resumePosition) {
                    return searchStart;
                }
                // Fall through.
            case READ_END:
                // A last page cut short by the end of the input does not count.
                while (nextPage(input, -1) && input.position + pageSize() <= payloadEnd) {
                    if (header.granulePosition != -1) {
                        totalGranules = header.granulePosition;
                    }
                    input.skipFully(pageSize());
                }
                state = IDLE;
                return resumePosition;
            case BISECT:
                return bisect(input);
            case SKIP:
                long granule = startGranule;
                while (nextPage(input, -1) && header.granulePosition < targetGranule) {
                    if (header.granulePosition != -1) {
                        granule = header.granulePosition;
                    }
                    input.skipFully(pageSize());
                }
                input.peekBufferPosition = 0;
                state = IDLE;
                return -(granule + 2);
            default:
                return -1;
        }
    }

    /** Returns the next position to probe, or the start of the range to walk once it is small. */
    private long bisect(ExtractorInput input) throws IOException {
        if (probePosition != -1) {
            // The input is at the probe position: the first page after it narrows the range.
            if (nextPage(input, end)) {
                long granule = header.granulePosition;
                if (granule != -1 && granule < targetGranule) {
                    start = input.position + pageSize();
                    startGranule = granule;
                } else {
                    end = input.position;
                }
            } else {
                end = probePosition;
            }
        }
        if (end - start <= chunkSize) {
            probePosition = -1;
            state = SKIP;
            return start;
        }
        probePosition = start + (end - start) / 2;
        return probePosition;
    }

    private boolean nextPage(ExtractorInput input, long limit) throws IOException {
        return header.skipToNextPage(input, limit) && header.read(input, true);
    }

    private int pageSize() {
        return header.headerSize + header.bodySize;
    }

    @Override
    public SeekMap createSeekMap() {
        return this;
    }

    @Override
    public void startSeek(long targetGranule) {
        this.targetGranule = targetGranule;
        start = payloadStart;
        end = payloadEnd;
        startGranule = 0;
        probePosition = -1;
        state = BISECT;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return totalGranules * 1000000L / session.sampleRate;
    }

    /** The time at {@code position}, taking the payload's granules as spread evenly over its bytes. */
    @Override
    public long getTimeUs(long position) {
        long payloadSize = payloadEnd - payloadStart;
        long offset = Math.min(Math.max(position - payloadStart, 0), payloadSize);
        return totalGranules * offset / payloadSize * 1000000L / session.sampleRate;
    }

    @Override
    public long getDataEndPosition() {
        return payloadEnd;
    }
}
