/*
 * Detects the kind of packetized bitstream in the input, then drives an ExtractorSession through a
 * phase machine that emits a single track of samples. sniff and read both rely on
 * determineBitstreamType, which peeks the first chunk header and up to 8 body bytes and picks a
 * session type. read creates the session on first use and wires it to the output once. It then
 * reads header packets in phase 0, skips to the payload in phase 1, streams samples or asks for
 * seeks in phase 2, and ends in phase 3. seek clears the packet reader's chunk state and either
 * resets the session or restarts a seek toward a target granule. init must run before read,
 * because read asserts that the output is set.
 */
package app.media;

import java.io.IOException;
import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class BitstreamExtractor implements Extractor {
    /**
     * Set by determineBitstreamType when it recognises a type; until then it is null and seek does
     * nothing.
     */
    public ExtractorSession streamReader;

    /**
     * Guards the one-time track creation and session wiring in read, so output.track and endTracks
     * run at most once per instance.
     */
    public boolean initialized;
    public ExtractorOutput output;

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // A ParserException while sniffing counts as no match, while an IOException still
        // propagates to the caller.
        try {
            return determineBitstreamType(input);
        } catch (ParserException e) {
            return false;
        }
    }

    /**
     * Returns 0 when it should be called again, 1 after storing a byte position in seekPosition,
     * or -1 once input is exhausted.
     */
    @Override
    public final int read(DataSource input, PositionHolder seekPosition) throws IOException {
        Assertions.checkNotNull(output);
        // If sniff did not already pick a session, the first read detects the type itself, then
        // sets the input's peek position back to 0 because detection only peeked.
        if (streamReader == null) {
            if (!determineBitstreamType((ExtractorInput) input)) {
                throw ParserException.createForMalformed("Failed to determine bitstream type", null);
            }
            ((ExtractorInput) input).peekBufferPosition = 0;
        }

        if (!initialized) {
            // Creates track id 0 of type 1, declares that no more tracks follow, and gives both
            // output and track to the session before resetting it.
            TrackOutput trackOutput = output.track(0, 1);
            output.endTracks();
            streamReader.extractorOutput = output;
            streamReader.trackOutput = trackOutput;
            streamReader.reset(true);
            initialized = true;
        }
        ExtractorSession session = streamReader;
        Assertions.checkNotNull(session.trackOutput);
        // Phase 0 runs the header loop after this block, 1 skips to the payload, 2 streams
        // samples, and any other value returns -1.
        int phase = session.phase;
        if (phase != 0) {
            if (phase == 1) {
                // Skip the header packets and continue with the payload.
                ((ExtractorInput) input).skipFully((int) session.payloadStartPosition);
                session.phase = 2;
                return 0;
            }
            if (phase == 2) {
                ExtractorInput extractorInput = (ExtractorInput) input;
                long position = session.seeker.read(extractorInput);
                // The seeker's result is a byte position when non-negative, no seek when -1, and
                // an encoded granule -(g+2) when below -1; for example -7 gives granule 5.
                if (position >= 0L) {
                    seekPosition.position = position;
                    return 1;
                }
                if (position < -1L) {
                    session.onSeekPosition(-(position + 2L));
                }
                // The seek map is published once per session, after the seeker's first read in
                // phase 2.
                if (!session.seekMapSet) {
                    SeekMap seekMap = session.seeker.createSeekMap();
                    Assertions.checkNotNull(seekMap);
                    session.extractorOutput.seekMap(seekMap);
                    session.seekMapSet = true;
                }
                // A positive packetLength means the header loop already left a non-header packet
                // in the buffer, so that packet is processed before another one is read.
                if (session.packetLength > 0L || session.packetReader.readPacket(extractorInput)) {
                    session.packetLength = 0L;
                    ParsableBuffer payload = session.packetReader.buffer;
                    long granules = session.preparePayload(payload);
                    if (granules >= 0L) {
                        long currentGranule = session.currentGranule;
                        // Samples are emitted only once the running granule count reaches
                        // targetGranule, which drops packets before a seek target; setting it to
                        // -1 afterwards lets every later packet through.
                        if (currentGranule + granules >= session.targetGranule) {
                            // Converts granules to microseconds; for example, granule 96000 at
                            // 48000 Hz gives 2,000,000 us.
                            long timeUs = currentGranule * 1000000L / session.sampleRate;
                            session.trackOutput.sampleData(payload, payload.limit);
                            session.trackOutput.sampleMetadata(timeUs, 1, payload.limit, 0, null);
                            session.targetGranule = -1L;
                        }
                    }
                    session.currentGranule += granules;
                    return 0;
                }
                // readPacket returned false, so input is exhausted, and every later call now
                // returns -1.
                session.phase = 3;
            }
            return -1;
        }
        // Read header packets until the session stops asking for more.
        ExtractorInput extractorInput;
        // Each accepted header packet moves payloadStartPosition past itself; the first packet
        // that readHeaders rejects ends the loop and leaves its length in packetLength for phase
        // 2.
        while (true) {
            PacketReader packetReader = session.packetReader;
            extractorInput = (ExtractorInput) input;
            // If input ends while headers are still being read, the stream ends in phase 3.
            if (!packetReader.readPacket(extractorInput)) {
                session.phase = 3;
                return -1;
            }
            long position = extractorInput.position;
            long payloadStart = session.payloadStartPosition;
            session.packetLength = position - payloadStart;
            if (!session.readHeaders(session.packetReader.buffer, payloadStart, session.setupData)) {
                break;
            }
            session.payloadStartPosition = extractorInput.position;
        }
        Format format = session.setupData.format;
        session.sampleRate = format.sampleRate;
        if (!session.formatSet) {
            session.trackOutput.format(format);
            session.formatSet = true;
        }
        // Uses the seeker from the setup data if there is one. Otherwise the stream is unseekable
        // when its length is unknown (-1), or gets a DefaultSeeker built from the last chunk read,
        // with flag bit 4 marking the last page.
        Seeker seeker = session.setupData.seeker;
        if (seeker != null) {
            session.seeker = seeker;
        } else {
            long length = extractorInput.streamLength;
            if (length == -1L) {
                session.seeker = new Seekers.Unseekable(0);
            } else {
                ChunkHeader header = session.packetReader.header;
                boolean lastPage = (header.flags & 4) != 0;
                session.seeker = new DefaultSeeker(session, session.payloadStartPosition, length,
                        header.bodySize + header.headerSize, header.granulePosition, lastPage);
            }
        }
        session.phase = 2;
        PacketReader packetReader = session.packetReader;
        ParsableBuffer buffer = packetReader.buffer;
        byte[] data = buffer.data;
        // Give the packet buffer a capacity of 65025 bytes.
        if (data.length != 65025) {
            // Arrays.copyOf keeps the existing bytes and limit; a limit of 70000 keeps a
            // 70000-byte array instead of shrinking to 65025.
            buffer.setData(Arrays.copyOf(data, Math.max(65025, buffer.limit)), packetReader.buffer.limit);
        }
        return 0;
    }

    /**
     * Clears the chunk header and buffer so the next read starts on a fresh chunk. Position 0
     * fully resets the session. Otherwise, once headers are read, timeUs becomes a target granule
     * (2,000,000 us at 48000 Hz gives 96000) and the seeker restarts in phase 2.
     */
    @Override
    public final void seek(long position, long timeUs) {
        ExtractorSession session = streamReader;
        if (session != null) {
            PacketReader packetReader = session.packetReader;
            ChunkHeader header = packetReader.header;
            header.flags = 0;
            header.granulePosition = 0L;
            header.segmentCount = 0;
            header.bodySize = 0;
            header.headerSize = 0;
            packetReader.buffer.reset(0);
            packetReader.segmentIndex = -1;
            packetReader.populated = false;
            if (position == 0L) {
                session.reset(!session.seekMapSet);
            } else if (session.phase != 0) {
                long targetGranule = session.targetGranule = session.sampleRate * timeUs / 1000000L;
                Seeker seeker = session.seeker;
                seeker.startSeek(targetGranule);
                session.phase = 2;
            }
        }
    }

    /**
     * Requires a readable first chunk header with flag bit 0x02 set. It then tests the FLAC
     * marker, the StreamProbe check and the RawExtractor signature in that order, and stores the
     * first match.
     */
    @EnsuresNonNullIf(expression = "streamReader", result = true)
    public final boolean determineBitstreamType(ExtractorInput input) throws IOException {
        ChunkHeader chunkHeader = new ChunkHeader();
        if (!chunkHeader.read(input, true) || (chunkHeader.flags & 0x02) != 0x02) {
            return false;
        }
        // Check if FLAC.
        int length = Math.min(chunkHeader.bodySize, 8);
        ParsableBuffer scratch = new ParsableBuffer(length);
        input.peekFully(scratch.data, 0, length, false);
        scratch.setPosition(0);
        // Needs 5 bytes: one marker byte plus a 4-byte big-endian int.
        if (scratch.limit - scratch.position >= 5 && scratch.readUnsignedByte() == 0x7F
                && scratch.readUnsignedInt() == 0x46_4C_41_43 /* 'F','L','A','C' */) {
            streamReader = new FlacExtractor();
            return true;
        }
        // Each check rewinds scratch to 0, because the previous check's reads moved its position.
        scratch.setPosition(0);
        try {
            if (StreamProbe.probe(1, scratch, true)) {
                streamReader = new Mp3Extractor();
                return true;
            }
        } catch (ParserException e) {
            // Do nothing.
        }
        scratch.setPosition(0);
        if (!RawExtractor.matches(scratch, RawExtractor.SIGNATURE)) {
            return false;
        }
        streamReader = new RawExtractor();
        return true;
    }
}
