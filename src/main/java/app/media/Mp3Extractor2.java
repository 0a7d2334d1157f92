/*
 * Parses an MPEG audio stream into a single audio track. synchronize finds consecutive frame
 * headers that agree under a mask, reading leading metadata first when at stream start. On its
 * first pass, read builds a seek map from a Xing/Info or VBRI header in the first frame, from
 * chapter metadata, or from a constant-bitrate fallback, and publishes the track format.
 * readSample then streams whole frames to the track output, with timestamps derived from a running
 * sample count. seek resets the shared sync and timing state, and init must run before read
 * because read asserts the track output it sets.
 */
package app.media;

import java.io.EOFException;
import java.io.IOException;

/**
 * Extracts data from the MP3 container format.
 */
public final class Mp3Extractor2 implements Extractor {

    /**
     * Sentinel for basisTimeUs meaning no base time yet; readSample fills it from the seeker at
     * the first frame after construction or seek.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_END_OF_INPUT = -1;
    /**
     * Header peeks use the first 4 bytes of scratch and the gapless read uses the first 3.
     */
    private static final int SCRATCH_LENGTH = 10;
    // Header bits that must stay the same between frames of one stream.
    private static final int MPEG_AUDIO_HEADER_MASK = 0xFFFE0C00;
    /**
     * These three tags are compared against the int read at the tag offsets within the first
     * frame.
     */
    private static final int XING_HEADER = 1483304551;
    private static final int INFO_HEADER = 1231971951;
    private static final int VBRI_HEADER = 1447187017;

    public Metadata metadata;
    /**
     * Header of the current sync run, copied from synchronize; 0 means not synchronized, which
     * makes the next read call synchronize again and makes readSample treat any header as a
     * mismatch.
     */
    public int synchronizedHeader;
    public TrackOutput sampleTrackOutput;
    /**
     * Bytes of the current frame not yet handed to the track output; 0 means the next readSample
     * call starts by parsing a new header.
     */
    public int sampleBytesRemaining;
    /**
     * When true, read installs an UnseekableSeeker in place of any seeker it parsed.
     */
    public boolean unseekable;
    /**
     * Samples emitted since basisTimeUs; each completed frame adds samplesPerFrame, and seek
     * resets it to 0.
     */
    public long totalSamples;
    public ExtractorOutput extractorOutput;
    /**
     * Input position right after seek-map setup; later read calls skip forward to it if the input
     * is behind it.
     */
    public long lastPosition;
    /**
     * Stays null until read has processed the first frame's seek data, which is what makes that
     * setup run only once.
     */
    public SeekMap seeker;
    public final ParsableBuffer scratch;
    public final FrameHeader frameHeader;
    public final GaplessInfoHolder gaplessInfo;
    public long basisTimeUs;
    public final MetadataReader metadataReader;
    /**
     * Starts as a dummy sink from the constructor and is replaced by the real track in init.
     */
    public TrackOutput trackOutput;

    public Mp3Extractor2() {
        this(0);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
        // A single track is created and track creation is ended right away; both output fields
        // point at the same track.
        trackOutput = extractorOutput.track(0, 1);
        sampleTrackOutput = trackOutput;
        this.extractorOutput.endTracks();
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        // Sniffing only peeks, with a 32 KiB skip limit, and consumes bytes only when sync is
        // found.
        return synchronize(extractorInput, true);
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clears sync and timing state so the next read resynchronizes and takes a new base time
        // from the seeker at the new position; the seek map itself is kept.
        synchronizedHeader = 0;
        basisTimeUs = TIME_UNSET;
        totalSamples = 0;
        sampleBytesRemaining = 0;
        if (seeker instanceof IndexSeeker) {
            // This extractor never creates an IndexSeeker.
            throw null;
        }
    }

    /**
     * Creates the shared scratch buffer and parsing holders; trackOutput stays a dummy sink until
     * init replaces it.
     */
    public Mp3Extractor2(int i) {
        scratch = new ParsableBuffer(SCRATCH_LENGTH);
        frameHeader = new FrameHeader();
        gaplessInfo = new GaplessInfoHolder();
        basisTimeUs = TIME_UNSET;
        metadataReader = new MetadataReader();

        trackOutput = new DummyTrackOutput();
    }

    /**
     * Looks for a sync point by hopping frameSize bytes from header to header until four in a row
     * match the first under the mask. Hitting the end after at least one valid header also counts
     * as success. It throws EOFException if input ends before any valid header. When the skip
     * limit is reached it returns false while sniffing and throws ParserException while reading.
     * On success it stores the header in this.synchronizedHeader and leaves the input positioned
     * at the first frame.
     */
    public final boolean synchronize(ExtractorInput input, boolean sniffing) throws IOException {
        int peekedId3Bytes = 0;
        int valid = 0;
        int invalid = 0;
        int synchronizedHeader = 0;
        // Maximum bytes that may be skipped looking for sync: 32768 when sniffing, 131072 when
        // reading.
        int searchLimitBytes = sniffing ? 32 * 1024 : 128 * 1024;
        // The peek restarts at the current read position so the search begins there.
        input.peekBufferPosition = 0;
        if (input.position == 0) {
            // Leading metadata is read only at stream start; peekedId3Bytes is its length. Reading
            // skips it now; sniffing skips it at the end together with the junk bytes.
            metadata = metadataReader.read(input, null);
            if (metadata != null) {
                gaplessInfo.setFromMetadata(metadata);
            }
            peekedId3Bytes = (int) input.getPeekPosition();
            if (!sniffing) {
                input.skipFully(peekedId3Bytes);
            }
        }
        while (true) {
            if (reachedEnd(input)) {
                if (valid <= 0) {
                    throw new EOFException();
                }
                break;
            }
            // reachedEnd has just peeked 4 bytes into scratch, so this reads the candidate header.
            scratch.setPosition(0);
            int headerData = scratch.readInt();
            // The first candidate needs only a valid frame size; later ones must also match the
            // stored header under the mask.
            if (synchronizedHeader == 0
                || (headerData & MPEG_AUDIO_HEADER_MASK) == (synchronizedHeader & MPEG_AUDIO_HEADER_MASK)) {
                int frameSize = MpegAudioUtil.getFrameSize(headerData);
                if (frameSize != -1) {
                    // valid counts frames in the current run: the first fixes the header, and the
                    // fourth confirms sync without peeking past it.
                    if (++valid == 1) {
                        frameHeader.populate(headerData);
                        synchronizedHeader = headerData;
                    } else if (valid == 4) {
                        break;
                    }
                    // The 4 header bytes are already peeked, so advancing frameSize - 4 lands on
                    // the next header; a 417-byte frame advances 413 bytes.
                    input.advancePeekPosition(frameSize - 4, false);
                    continue;
                }
            }
            // No valid frame here, so start again one byte further on.
            if (invalid == searchLimitBytes) {
                // Searched too many bytes.
                if (!sniffing) {
                    throw ParserException.create("Searched too many bytes.", null);
                }
                return false;
            }
            // invalid counts bytes passed over. When sniffing, nothing is consumed, so the peek is
            // rebuilt from the start at offset peekedId3Bytes + invalid.
            invalid++;
            if (sniffing) {
                input.peekBufferPosition = 0;
                input.advancePeekPosition(peekedId3Bytes + invalid, false);
            } else {
                input.skipFully(1);
            }
            // A failed candidate breaks the run, so the next offset starts a fresh count.
            synchronizedHeader = 0;
            valid = 0;
        }
        if (sniffing) {
            // Sniffing consumes the metadata and skipped bytes only now that sync is found, so
            // reading later starts at the first frame.
            input.skipFully(peekedId3Bytes + invalid);
        } else {
            // When reading, the bytes were already consumed, so only the peek is reset and the
            // first frame is re-read by readSample.
            input.peekBufferPosition = 0;
        }
        // The field is set only on success; the local of the same name shadows it during the
        // search.
        this.synchronizedHeader = synchronizedHeader;
        return true;
    }

    /**
     * Each call resynchronizes if needed, where end of input during sync ends the stream, then
     * builds the seek map and format if no seeker exists yet. It then reads at most one frame's
     * worth of sample data through readSample.
     */
    @Override
    public final int read(DataSource dataSource, PositionHolder positionHolder) throws IOException {
        Assertions.checkStateNotNull(sampleTrackOutput);
        int result = RESULT_END_OF_INPUT;
        boolean endOfInput = false;
        if (synchronizedHeader == 0) {
            try {
                synchronize((ExtractorInput) dataSource, false);
            } catch (EOFException e) {
                endOfInput = true;
            }
        }
        if (!endOfInput) {
            if (seeker == null) {
                ExtractorInput input = (ExtractorInput) dataSource;
                // The whole first frame is peeked, so its side data can be inspected without
                // consuming it.
                ParsableBuffer scratch = new ParsableBuffer(frameHeader.frameSize);
                input.peekFully(scratch.data, 0, frameHeader.frameSize, false);
                SeekMap fileSeeker;
                // Try reading a Xing header from the first frame.
                int headerPosition = (frameHeader.flags & 1) != 0
                    ? (frameHeader.channels != 1 ? 36 : 21)
                    : (frameHeader.channels != 1 ? 21 : 13);
                int tag = 0;
                // A frame too short to hold the tag leaves tag at 0, which falls through to the
                // VBRI check.
                if (scratch.limit >= headerPosition + 4) {
                    scratch.setPosition(headerPosition);
                    tag = scratch.readInt();
                }
                if (tag != XING_HEADER && tag != INFO_HEADER) {
                    // Check if there is a VBRI header at its fixed offset.
                    tag = 0;
                    if (scratch.limit >= 40) {
                        scratch.setPosition(36);
                        if (scratch.readInt() == VBRI_HEADER) {
                            tag = VBRI_HEADER;
                        }
                    }
                    if (tag == VBRI_HEADER) {
                        long inputLength = input.streamLength;
                        long position = input.position;
                        // The tag occupied 36..40, so skipping 10 bytes puts the frame count at
                        // offset 50, followed by entry count, scale and entry size, with the table
                        // starting at 62.
                        scratch.skipBytes(10);
                        // The VBRI header fields end at offset 62 within the frame.
                        int numFrames = scratch.limit >= 62 ? scratch.readInt() : 0;
                        fileSeeker = null;
                        vbri:
                        if (numFrames > 0) {
                            int sampleRate = frameHeader.sampleRate;
                            // Duration is numFrames × samples per frame × 1e6 / sampleRate, using
                            // 1152 samples at 32 kHz and above and 576 below; 1000 frames at 44100
                            // Hz gives about 26.12 s.
                            long durationUs = Util.scaleLargeTimestamp(numFrames,
                                (sampleRate >= 32000 ? 1152 : 576) * 1000000L, sampleRate);
                            int entryCount = scratch.readUnsignedShort();
                            int scale = scratch.readUnsignedShort();
                            int entrySize = scratch.readUnsignedShort();
                            scratch.skipBytes(2);
                            // The size check is done in long, so a large entryCount × entrySize
                            // cannot overflow int.
                            if (scratch.limit < 62L + (long) entryCount * entrySize) {
                                // The table of contents does not fit in the frame, so no VBRI seeker.
                                break vbri;
                            }
                            // Table positions are clamped to at least the end of the first frame,
                            // so entry 0 points just past it.
                            long minPosition = frameHeader.frameSize + position;
                            long[] timesUs = new long[entryCount];
                            long[] positions = new long[entryCount];
                            for (int index = 0; index < entryCount; index++) {
                                // Times are spread evenly across the duration; with 4 entries over
                                // 8 s they are 0, 2, 4 and 6 s.
                                timesUs[index] = index * durationUs / entryCount;
                                // The position is recorded before this segment's size is added, so
                                // each entry marks where its segment starts.
                                positions[index] = Math.max(position, minPosition);
                                int segmentSize;
                                if (entrySize == 1) {
                                    segmentSize = scratch.readUnsignedByte();
                                } else if (entrySize == 2) {
                                    segmentSize = scratch.readUnsignedShort();
                                } else if (entrySize == 3) {
                                    segmentSize = scratch.readUnsignedInt24();
                                } else if (entrySize == 4) {
                                    segmentSize = scratch.readUnsignedIntToInt();
                                } else {
                                    // Unsupported entry size, so no VBRI seeker.
                                    break vbri;
                                }
                                // Sizes are stored divided by scale; a value of 100 with scale 2
                                // advances 200 bytes, and after the loop position is the data end.
                                position += (long) segmentSize * scale;
                            }
                            // A mismatch with the stream length is only logged; the table is still
                            // used.
                            if (inputLength != -1L && inputLength != position) {
                                Logger.warn("VbriSeeker", "VBRI data size mismatch: " + inputLength + ", " + position);
                            }
                            fileSeeker = new VbriSeeker(timesUs, positions, durationUs, position);
                        }
                        // The VBRI frame is consumed whether or not the table was usable, so
                        // sample reading starts at the next frame.
                        input.skipFully(frameHeader.frameSize);
                    } else {
                        // Reset the peek position if it's neither Xing or VBRI.
                        input.peekBufferPosition = 0;
                        fileSeeker = null;
                    }
                } else {
                    long inputLength = input.streamLength;
                    long position = input.position;
                    int samplesPerFrame = frameHeader.samplesPerFrame;
                    int sampleRate = frameHeader.sampleRate;
                    // Flag bit 0 means a frame count follows; bits 1 and 2 both set mean a byte
                    // count and a 100-entry table follow it.
                    int xingFlags = scratch.readInt();
                    XingSeeker xingSeeker = null;
                    if ((xingFlags & 1) == 1) {
                        int frameCount = scratch.readUnsignedIntToInt();
                        // A zero frame count leaves no Xing seeker, so later steps fall back to
                        // chapters or constant bitrate.
                        if (frameCount != 0) {
                            long durationUs = Util.scaleLargeTimestamp(frameCount, samplesPerFrame * 1000000L, sampleRate);
                            if ((xingFlags & 6) != 6) {
                                // Without both extra fields the seeker gets -1 for data size and
                                // no table.
                                xingSeeker = new XingSeeker(position, frameHeader.frameSize, durationUs, -1L, null);
                            } else {
                                long dataSize = scratch.readUnsignedInt();
                                long[] tableOfContents = new long[100];
                                for (int index = 0; index < 100; index++) {
                                    tableOfContents[index] = scratch.readUnsignedByte();
                                }
                                if (inputLength != -1L) {
                                    long dataEnd = position + dataSize;
                                    if (inputLength != dataEnd) {
                                        Logger.warn("XingSeeker", "XING data size mismatch: " + inputLength + ", " + dataEnd);
                                    }
                                }
                                xingSeeker = new XingSeeker(position, frameHeader.frameSize, durationUs, dataSize, tableOfContents);
                            }
                        }
                    }
                    // Gapless values are read from the frame only when metadata did not already
                    // supply both of them.
                    if (xingSeeker != null
                        && !(gaplessInfo.encoderDelay != -1 && gaplessInfo.encoderPadding != -1)) {
                        // Read the encoder delay and padding stored after the Xing header.
                        input.peekBufferPosition = 0;
                        // The 3 bytes at headerPosition + 141 hold 12 bits of delay followed by 12
                        // bits of padding; the value 0x2401F0 gives delay 576 and padding 496.
                        input.advancePeekPosition(headerPosition + 141, false);
                        input.peekFully(this.scratch.data, 0, 3, false);
                        this.scratch.setPosition(0);
                        int gaplessValue = this.scratch.readUnsignedInt24();
                        int encoderDelay = gaplessValue >> 12;
                        int encoderPadding = gaplessValue & 0xfff;
                        // Zero values leave the earlier gapless values untouched.
                        if (encoderDelay > 0 || encoderPadding > 0) {
                            gaplessInfo.encoderDelay = encoderDelay;
                            gaplessInfo.encoderPadding = encoderPadding;
                        }
                    }
                    input.skipFully(frameHeader.frameSize);
                    // An Info tag whose Xing seeker is not seekable falls back to constant
                    // bitrate, which is based on the header of the frame after the one just
                    // skipped.
                    if (xingSeeker != null && !xingSeeker.isSeekable() && tag == INFO_HEADER) {
                        fileSeeker = createConstantBitrateSeeker(input);
                    } else {
                        fileSeeker = xingSeeker;
                    }
                }
                // Audio starts here after any consumed seek frame; chapter reference positions are
                // measured from this point.
                long firstFramePosition = input.position;
                ChapterSeekMap chapterSeeker = null;
                if (metadata != null) {
                    int length = metadata.entries.length;
                    for (int index = 0; index < length; index++) {
                        MetadataEntry entry = metadata.entries[index];
                        if (entry instanceof ChapterFrame) {
                            ChapterFrame chapterFrame = (ChapterFrame) entry;
                            long durationUs = TIME_UNSET;
                            // The chapter duration comes from a TLEN text frame in milliseconds
                            // converted to microseconds; without one it stays unset.
                            int frameCount = metadata.entries.length;
                            for (int i = 0; i < frameCount; i++) {
                                MetadataEntry entry2 = metadata.entries[i];
                                if (entry2 instanceof TextInformationFrame) {
                                    TextInformationFrame textInformationFrame = (TextInformationFrame) entry2;
                                    if (textInformationFrame.id.equals("TLEN")) {
                                        durationUs = Util.msToUs(Long.parseLong(textInformationFrame.value));
                                        break;
                                    }
                                }
                            }
                            // Only the first chapter frame is used. Entry 0 is the start, and each
                            // deviation adds one entry.
                            int chapterCount = chapterFrame.bytesDeviations.length + 1;
                            long[] referencePositions = new long[chapterCount];
                            long[] referenceTimesMs = new long[chapterCount];
                            referencePositions[0] = firstFramePosition;
                            referenceTimesMs[0] = 0;
                            long currentFrameOffset = referencePositions[0];
                            long currentTimeMs = referenceTimesMs[0];
                            // Each point adds the fixed step plus its own deviation; starting at
                            // 500 with a step of 1000 bytes and 26 ms, and deviations {4, -2}
                            // bytes and {1, 0} ms, gives positions 500, 1504, 2502 and times 0,
                            // 27, 53.
                            for (int c = 1; c <= chapterFrame.bytesDeviations.length; c++) {
                                currentFrameOffset += chapterFrame.bytesBetweenReference + chapterFrame.bytesDeviations[c - 1];
                                currentTimeMs += chapterFrame.millisecondsBetweenReference + chapterFrame.millisecondsDeviations[c - 1];
                                referencePositions[c] = currentFrameOffset;
                                referenceTimesMs[c] = currentTimeMs;
                            }
                            chapterSeeker = new ChapterSeekMap(durationUs, referencePositions, referenceTimesMs);
                            break;
                        }
                    }
                }
                // Priority is unseekable first, then chapters, then the Xing or VBRI seeker, then
                // constant bitrate.
                if (unseekable) {
                    fileSeeker = new UnseekableSeeker();
                } else {
                    if (chapterSeeker != null) {
                        fileSeeker = chapterSeeker;
                    }
                    if (fileSeeker != null) {
                        fileSeeker.isSeekable();
                    } else {
                        fileSeeker = createConstantBitrateSeeker(input);
                    }
                }
                seeker = fileSeeker;
                extractorOutput.seekMap(fileSeeker);
                // The format uses frameHeader, which createConstantBitrateSeeker may have refilled
                // from a later frame.
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.bitrate = frameHeader.bitrate;
                formatBuilder.maxInputSize = 4096;
                formatBuilder.channelCount = frameHeader.channels;
                formatBuilder.sampleRate = frameHeader.sampleRate;
                formatBuilder.encoderDelay = gaplessInfo.encoderDelay;
                formatBuilder.encoderPadding = gaplessInfo.encoderPadding;
                formatBuilder.metadata = metadata;
                trackOutput.format(new TrackFormat(formatBuilder));
                // Recorded so that later calls can skip forward past the setup position if the
                // input is behind it.
                lastPosition = input.position;
            } else if (lastPosition != 0) {
                // On later calls, an input behind lastPosition is skipped up to it; an input at or
                // past it is left alone.
                long inputPosition = ((ExtractorInput) dataSource).position;
                if (inputPosition < lastPosition) {
                    ((ExtractorInput) dataSource).skipFully((int) (lastPosition - inputPosition));
                }
            }
            result = readSample(dataSource);
        }
        if (result == RESULT_END_OF_INPUT && seeker instanceof IndexSeeker) {
            long durationUs = totalSamples * 1000000L / frameHeader.sampleRate + basisTimeUs;
            if (seeker.getDurationUs() != durationUs) {
                // This extractor never creates an IndexSeeker.
                throw null;
            }
        }
        return result;
    }

    /**
     * At a frame boundary, this checks the peeked header against the sync header; on a mismatch it
     * skips one byte, clears sync and returns RESULT_CONTINUE. Otherwise it appends up to the
     * frame's remaining bytes. Once the frame is complete, it writes the sample's timestamp and
     * size and advances totalSamples.
     */
    private int readSample(DataSource dataSource) throws IOException {
        if (sampleBytesRemaining == 0) {
            ExtractorInput extractorInput = (ExtractorInput) dataSource;
            // The peek is reset so reachedEnd peeks the header at the current read position.
            extractorInput.peekBufferPosition = 0;
            if (reachedEnd(extractorInput)) {
                return RESULT_END_OF_INPUT;
            }
            scratch.setPosition(0);
            int sampleHeaderData = scratch.readInt();
            if ((sampleHeaderData & MPEG_AUDIO_HEADER_MASK) != (synchronizedHeader & MPEG_AUDIO_HEADER_MASK) ||
                MpegAudioUtil.getFrameSize(sampleHeaderData) == -1) {
                // We have lost synchronization, so attempt to resynchronize starting at the next byte.
                extractorInput.skipFully(1);
                synchronizedHeader = 0;
                return RESULT_CONTINUE;
            }
            frameHeader.populate(sampleHeaderData);
            if (basisTimeUs == TIME_UNSET) {
                // The seeker is set by read before this runs, and it maps the first frame after
                // start or seek to the base time.
                basisTimeUs = seeker.getTimeUs(extractorInput.position);
            }
            sampleBytesRemaining = frameHeader.frameSize;
            if (seeker instanceof IndexSeeker) {
                long sampleTimeUs = (totalSamples + frameHeader.samplesPerFrame) * 1000000L / frameHeader.sampleRate;
                // This extractor never creates an IndexSeeker.
                throw null;
            }
        }
        // The output may take fewer bytes than asked, and the rest follow on later calls; -1 means
        // end of input.
        int bytesAppended = trackOutput.sampleData(dataSource, sampleBytesRemaining, true);
        if (bytesAppended == -1) {
            return RESULT_END_OF_INPUT;
        }
        sampleBytesRemaining -= bytesAppended;
        if (sampleBytesRemaining <= 0) {
            // For example, basisTimeUs 0 and totalSamples 11520 at 44100 Hz give a timestamp of
            // 261224 µs.
            long timeUs = basisTimeUs + totalSamples * 1000000L / frameHeader.sampleRate;
            trackOutput.sampleMetadata(timeUs, 1, frameHeader.frameSize,
                0, null);
            totalSamples += frameHeader.samplesPerFrame;
            // Reset to 0 so the next call parses a new header.
            sampleBytesRemaining = 0;
        }
        return RESULT_CONTINUE;
    }

    /**
     * Returns true when the seeker knows the data end and the peek position is past dataEnd - 4,
     * or when 4 bytes cannot be peeked. For example, with a data end of 10000, a peek at 9997
     * ends. When it returns false, the 4 header bytes are in scratch.data and the peek has moved
     * past them.
     */
    public final boolean reachedEnd(ExtractorInput input) throws IOException {
        if (seeker != null) {
            long dataEndPosition = seeker.getDataEndPosition();
            if (dataEndPosition != -1L && input.getPeekPosition() > dataEndPosition - 4) {
                // It's possible we've parsed all frames already, don't try to read any more.
                return true;
            }
        }
        try {
            return !input.peekFully(scratch.data, 0, 4, true);
        } catch (EOFException e) {
            // The input isn't long enough for there to be any more frames.
            return true;
        }
    }

    /**
     * Peeks the next 4 bytes as a frame header and overwrites the shared frameHeader with it. It
     * then builds the seeker from the stream length, the current position and that header.
     */
    public final ConstantBitrateSeeker createConstantBitrateSeeker(ExtractorInput input) throws IOException {
        input.peekFully(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        frameHeader.populate(scratch.readInt());
        return new ConstantBitrateSeeker(input.streamLength, input.position, frameHeader);
    }
}
