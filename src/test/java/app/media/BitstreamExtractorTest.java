/*
 * Drives BitstreamExtractor over three small Ogg files, loaded as test resources: FLAC, Vorbis and
 * Opus. The read helper loops over extractor.read and reopens the input at the offset the
 * extractor asks for. Recorder stands in for both the extractor output and the single track,
 * keeping the format, seek map and sample times. The tests check sniffing, the reported format and
 * duration, the count and order of sample times, seeking to 1.5 s, truncated files, and input of
 * unknown length.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Test data: a 3 s mono sweep ({@code sox -n -r RATE -c 1 -b 16 in.wav synth 3 sine 300-900 vol 0.5}) as
 * {@code flac --ogg -8 -b 1152 --no-padding} (8 kHz), {@code oggenc -q -1} and {@code opusenc --bitrate 12} (16 kHz).
 */
// Util reads android.os.Build: outside the sandbox its load fails, and Build stays broken for later tests.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BitstreamExtractorTest {

    /** Records the extractor's output; samples are kept as their times. */
    private static final class Recorder implements ExtractorOutput, TrackOutput {
        /**
         * The number of track calls; the read test expects exactly one.
         */
        int tracks;
        boolean tracksEnded;
        SeekMap seekMap;
        Format format;
        final List<Long> times = new ArrayList<>();

        @Override
        public TrackOutput track(int id, int type) {
            tracks++;
            return this;
        }

        @Override
        public void endTracks() {
            tracksEnded = true;
        }

        @Override
        public void seekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }

        @Override
        public void format(Format format) {
            this.format = format;
        }

        @Override
        public int sampleData(DataSource input, int length, boolean allowEndOfInput) {
            // Samples must arrive through the buffer form below; a call to this form throws and
            // fails the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public void sampleData(ParsableBuffer data, int length) {
            // Sample bytes are skipped; only their times are recorded.
            data.skipBytes(length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] cryptoData) {
            times.add(timeUs);
        }
    }

    private static byte[] load(String name) throws IOException {
        try (InputStream in = BitstreamExtractorTest.class.getResourceAsStream(name)) {
            // If the resource is missing, in is null and the test fails here.
            return in.readAllBytes();
        }
    }

    private static ExtractorInput open(byte[] data, long position, long length) {
        // The stream starts at position within data, so position must fit in an int and lie inside
        // the array. length may be -1 for an unknown length.
        ByteArrayInputStream in = new ByteArrayInputStream(data, (int) position, data.length - (int) position);
        return new ExtractorInput(in::read, position, length);
    }

    /** Reads until the end or until {@code maxSamples} samples, going where the extractor asks; returns the input. */
    private static ExtractorInput read(Extractor extractor, byte[] data, ExtractorInput input, Recorder out,
            int maxSamples) throws IOException {
        PositionHolder seekPosition = new PositionHolder();
        while (out.times.size() < maxSamples) {
            // A result of -1 ends the stream, and 1 asks for a jump to seekPosition.position. Any
            // other result keeps reading the same input.
            int result = extractor.read(input, seekPosition);
            if (result == -1) {
                break;
            }
            if (result == 1) {
                // A jump opens a fresh input at the requested byte offset, keeping the stream
                // length the first input had.
                input = open(data, seekPosition.position, input.streamLength);
            }
        }
        // The returned input is the one in use; the seek test needs it for its current position.
        return input;
    }

    private static Recorder readAll(byte[] data, long length) throws IOException {
        BitstreamExtractor extractor = new BitstreamExtractor();
        Recorder out = new Recorder();
        extractor.init(out);
        read(extractor, data, open(data, 0, length), out, Integer.MAX_VALUE);
        return out;
    }

    @Test
    public void sniffAcceptsOggFlacVorbisOpusAndRejectsOtherInput() throws IOException {
        for (String name : new String[] {"flac.ogg", "vorbis.ogg", "opus.ogg"}) {
            byte[] data = load(name);
            assertTrue(name, new BitstreamExtractor().sniff(open(data, 0, data.length)));
        }
        // Input that is not Ogg at all.
        byte[] notOgg = "RIFF\0\0\0\0WAVEfmt \20\0\0\0\1\0\1\0@\37\0\0".getBytes("ISO-8859-1");
        assertFalse(new BitstreamExtractor().sniff(open(notOgg, 0, notOgg.length)));
        // An Ogg page of another codec: "vorbis" made "xorbis".
        byte[] otherCodec = load("vorbis.ogg");
        otherCodec[28 + 1] = 'x';
        assertFalse(new BitstreamExtractor().sniff(open(otherCodec, 0, otherCodec.length)));
        try {
            readAll(notOgg, notOgg.length);
            fail();
        } catch (ParserException expected) {
            // Reading non-Ogg data must throw a ParserException flagged as malformed content.
            assertTrue(expected.contentIsMalformed);
        }
    }

    @Test
    public void readEmitsOneTrackSeekMapAndEveryPacketWithRisingTimes() throws IOException {
        // name, sample rate, packets, duration (Opus: 48 kHz granules including the 312-sample pre-skip)
        Object[][] streams = {
            {"flac.ogg", 8000, 21, 3_000_000L}, {"vorbis.ogg", 16000, 95, 3_000_000L},
            {"opus.ogg", 48000, 151, 144312L * 1000000 / 48000}};
        for (Object[] stream : streams) {
            String name = (String) stream[0];
            byte[] data = load(name);
            Recorder out = readAll(data, data.length);
            assertEquals(name, 1, out.tracks);
            assertTrue(name, out.tracksEnded);
            assertEquals(name, stream[1], out.format.sampleRate);
            assertEquals(name, 1, out.format.channelCount);
            assertTrue(name, out.seekMap.isSeekable());
            // For Opus the expected duration is 144312 × 1000000 / 48000 = 3,006,500 µs, just over
            // 3 s because of the pre-skip.
            assertEquals(name, stream[3], out.seekMap.getDurationUs());
            assertEquals(name, stream[2], out.times.size());
            // The first sample is at time 0 in each file.
            assertEquals(name, 0L, (long) out.times.get(0));
            for (int i = 1; i < out.times.size(); i++) {
                // Equal neighbours are allowed; times only must never go back.
                assertTrue(name + " sample " + i, out.times.get(i) >= out.times.get(i - 1));
            }
            long last = out.times.get(out.times.size() - 1);
            // The last sample must start after 2.8 s and strictly before the stream's duration.
            assertTrue(name, last > 2_800_000L && last < (long) stream[3]);
        }
    }

    @Test
    public void seekToTheMiddleResumesNearTheTarget() throws IOException {
        // Opus bisects over its pages; FLAC seeks with its seek table.
        for (String name : new String[] {"opus.ogg", "flac.ogg"}) {
            byte[] data = load(name);
            BitstreamExtractor extractor = new BitstreamExtractor();
            Recorder out = new Recorder();
            extractor.init(out);
            // Three samples are read first, so the seek starts from a stream already in progress.
            ExtractorInput input = read(extractor, data, open(data, 0, data.length), out, 3);
            out.times.clear();
            // The seek gets the current byte position and the 1.5 s target. The read calls that
            // follow may ask for jumps, and the read helper follows them.
            extractor.seek(input.position, 1_500_000L);
            read(extractor, data, input, out, Integer.MAX_VALUE);
            long first = out.times.get(0);
            // The first sample after the seek must start at or before 1.5 s and less than 150 ms
            // before it, that is after 1.35 s.
            assertTrue(name + " resumed at " + first, first <= 1_500_000L && first > 1_350_000L);
            assertTrue(name, out.times.size() > 5);
            // Reading then goes on to the end, past 2.8 s.
            assertTrue(name, out.times.get(out.times.size() - 1) > 2_800_000L);
        }
    }

    @Test
    public void truncatedFileEndsTheStream() throws IOException {
        // Opus cut inside its last full payload page: the two whole payload pages (1 s each) are read.
        byte[] data = load("opus.ogg");
        byte[] cut = java.util.Arrays.copyOf(data, 4800);
        Recorder out = readAll(cut, cut.length);
        // 100 packets over 2 s is 20 ms of audio per packet.
        assertEquals(100, out.times.size());
        // The duration follows the data actually present, not the full 3 s.
        assertEquals(2_000_000L, out.seekMap.getDurationUs());
        // Vorbis cut inside its setup header: no format and no samples.
        byte[] vorbis = java.util.Arrays.copyOf(load("vorbis.ogg"), 2000);
        out = readAll(vorbis, vorbis.length);
        // With the setup header cut, no format is emitted, and reading still ends without an
        // exception.
        assertNull(out.format);
        assertTrue(out.times.isEmpty());
    }

    @Test
    public void unknownLengthIsReadWithoutSeeking() throws IOException {
        byte[] data = load("opus.ogg");
        // A length of -1 marks the length as unknown.
        Recorder out = readAll(data, -1);
        // Without a length the extractor cannot seek, yet all 151 packets are still read, the same
        // count as the full read.
        assertFalse(out.seekMap.isSeekable());
        assertEquals(SeekMap.TIME_UNSET, out.seekMap.getDurationUs());
        assertEquals(151, out.times.size());
    }
}
