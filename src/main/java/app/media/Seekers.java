package app.media;

/** The {@link Seeker}s that need no searching of the stream. */
public final class Seekers {
    private Seekers() {
    }

    /** For input of unknown length: no duration and no seeking. */
    public static final class Unseekable implements Seeker, SeekMap {
        private final long timeUs;

        /** A seeker whose map gives every position the time {@code timeUs}. */
        public Unseekable(long timeUs) {
            this.timeUs = timeUs;
        }

        @Override
        public long read(ExtractorInput input) {
            return -1;
        }

        @Override
        public SeekMap createSeekMap() {
            return this;
        }

        @Override
        public void startSeek(long targetGranule) {
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @Override
        public long getDurationUs() {
            return TIME_UNSET;
        }

        @Override
        public long getTimeUs(long position) {
            return timeUs;
        }

        @Override
        public long getDataEndPosition() {
            return -1;
        }
    }

    /** Seeks with a FLAC seek table: to the page of the last point at or before the target. */
    public static final class SeekTable implements Seeker, SeekMap {
        private final long[] sampleNumbers;
        private final long[] offsets;
        private final long totalSamples;
        private final int sampleRate;
        /** Where the first audio packet starts; the offsets of the table count from there. */
        public long firstFrameOffset;
        private long pendingPosition = -1;
        private long pendingGranule = -1;

        /** A table of points (placeholders have sample number -1), sorted by sample number. */
        public SeekTable(long[] sampleNumbers, long[] offsets, long totalSamples, int sampleRate) {
            this.sampleNumbers = sampleNumbers;
            this.offsets = offsets;
            this.totalSamples = totalSamples;
            this.sampleRate = sampleRate;
        }

        @Override
        public long read(ExtractorInput input) {
            long result = -1;
            if (pendingPosition != -1) {
                result = pendingPosition;
                pendingPosition = -1;
            } else if (pendingGranule != -1) {
                result = -(pendingGranule + 2);
                pendingGranule = -1;
            }
            return result;
        }

        @Override
        public SeekMap createSeekMap() {
            return this;
        }

        @Override
        public void startSeek(long targetGranule) {
            pendingPosition = firstFrameOffset;
            pendingGranule = 0;
            for (int i = 0; i < sampleNumbers.length; i++) {
                if (sampleNumbers[i] != -1 && sampleNumbers[i] <= targetGranule) {
                    pendingPosition = firstFrameOffset + offsets[i];
                    pendingGranule = sampleNumbers[i];
                }
            }
        }

        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public long getDurationUs() {
            return totalSamples * 1000000L / sampleRate;
        }

        /** The time of the last point at or before {@code position}. */
        @Override
        public long getTimeUs(long position) {
            long granule = 0;
            for (int i = 0; i < sampleNumbers.length; i++) {
                if (sampleNumbers[i] != -1 && firstFrameOffset + offsets[i] <= position) {
                    granule = sampleNumbers[i];
                }
            }
            return granule * 1000000L / sampleRate;
        }

        @Override
        public long getDataEndPosition() {
            return -1;
        }
    }
}
