/*
 * Drives Mp3Extractor2 over small MP3 resources and records everything it emits through an
 * in-memory ExtractorOutput. Each test builds an ExtractorInput over the file bytes, optionally
 * sniffs with it, then calls read until it returns -1. Output collects sample bytes in a pending
 * buffer and cuts one sample out each time sample metadata arrives. The tests then compare tracks,
 * format, seek map, sample bytes and timestamps with values derived from the files. The tests
 * cover constant bitrate, Xing, ID3 and junk-prefixed files, seeking, and an input with no frame.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Util reads android.os.Build: outside the sandbox its load fails, and Build stays broken for later tests.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class Mp3Extractor2Test {

    /** Records what the extractor outputs; sample bytes are kept per sample. */
    private static final class Output implements ExtractorOutput, TrackOutput {
        /**
         * Counts calls to track(); a single-track file must give 1.
         */
        int tracks;
        boolean ended;
        SeekMap seekMap;
        Format format;
        /**
         * Timestamps in microseconds, one per sampleMetadata call, in arrival order.
         */
        final List<Long> times = new ArrayList<>();
        final List<byte[]> samples = new ArrayList<>();
        /**
         * Bytes received since the last sampleMetadata call.
         */
        final ByteArrayOutputStream pending = new ByteArrayOutputStream();

        @Override
        public TrackOutput track(int id, int type) {
            tracks++;
            return this;
        }

        @Override
        public void endTracks() {
            ended = true;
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
        public int sampleData(DataSource input, int length, boolean allowEndOfInput) throws IOException {
            byte[] bytes = new byte[length];
            // The source may return fewer bytes than asked, or -1 at the end. Only a positive
            // count is buffered, and the raw count goes back to the extractor unchanged.
            int read = input.read(bytes, 0, length);
            if (read > 0) {
                pending.write(bytes, 0, read);
            }
            return read;
        }

        @Override
        public void sampleData(ParsableBuffer data, int length) {
            // Sample data here arrives only through the DataSource variant; a call to this one
            // fails the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] cryptoData) {
            byte[] bytes = pending.toByteArray();
            // The sample is the size bytes that end offset bytes before the end of pending. For
            // example, with 10 bytes pending, size 4 and offset 2, it keeps bytes 4 to 7.
            samples.add(Arrays.copyOfRange(bytes, bytes.length - offset - size, bytes.length - offset));
            // Clearing the buffer makes the next sample start from empty, so bytes are never
            // counted twice.
            pending.reset();
            times.add(timeUs);
        }

        byte[] allSamples() {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] sample : samples) {
                all.write(sample, 0, sample.length);
            }
            return all.toByteArray();
        }
    }

    private static byte[] load(String name) throws IOException {
        try (InputStream in = Mp3Extractor2Test.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    /** The file from byte {@code from} on, as a caller feeds it after opening or seeking. */
    private static ExtractorInput input(byte[] file, int from) {
        // Wraps the file from byte from onward while reporting from as the current position and
        // file.length as the total length. With from 100 on a 1000-byte file, the stream holds 900
        // bytes and the input starts at position 100.
        return new ExtractorInput(new ByteArrayInputStream(file, from, file.length - from)::read, from, file.length);
    }

    private static Output readAll(Mp3Extractor2 extractor, ExtractorInput input, Output output) throws IOException {
        PositionHolder positionHolder = new PositionHolder();
        while (extractor.read(input, positionHolder) != -1) {
            // Mp3Extractor2 never asks for a position.
        }
        return output;
    }

    private static Output extract(byte[] file, boolean sniff) throws IOException {
        Mp3Extractor2 extractor = new Mp3Extractor2();
        Output output = new Output();
        extractor.init(output);
        ExtractorInput input = input(file, 0);
        // Sniffing consumes bytes from the same input, so read continues from where sniff stopped
        // rather than from byte 0.
        if (sniff) {
            assertTrue(extractor.sniff(input));
        }
        return readAll(extractor, input, output);
    }

    @Test
    public void readsConstantBitrateFileFrameByFrame() throws IOException {
        byte[] file = load("cbr.mp3");
        Output output = extract(file, false);

        assertEquals(1, output.tracks);
        assertTrue(output.ended);
        assertEquals(32000, output.format.bitrate);
        assertEquals(1, output.format.channelCount);
        assertEquals(22050, output.format.sampleRate);
        assertTrue(output.seekMap instanceof ConstantBitrateSeeker);
        assertTrue(output.seekMap.isSeekable());
        // At 32000 bits per second each byte lasts 250 microseconds, so the expected duration is
        // file.length times 250.
        assertEquals(file.length * 8 * 1000000L / 32000, output.seekMap.getDurationUs());
        // Every frame is a sample (MPEG-2 layer III: 576 samples per frame) and nothing else is.
        assertEquals(41, output.samples.size());
        // The concatenated samples equal the whole file, so no header or gap bytes are dropped or
        // added.
        assertArrayEquals(file, output.allSamples());
        for (int i = 0; i < output.times.size(); i++) {
            // Frame i starts at i times 576 samples at 22050 Hz, truncated to whole microseconds;
            // frame 1 is at 26122.
            assertEquals(i * 576 * 1000000L / 22050, (long) output.times.get(i));
        }
    }

    @Test
    public void readsXingVbrFileAfterSniffing() throws IOException {
        byte[] file = load("xing_vbr.mp3");
        Output output = extract(file, true);

        assertEquals(1, output.format.channelCount);
        assertEquals(32000, output.format.sampleRate);
        // The LAME tag after the Xing header gives the encoder delay and padding.
        assertEquals(576, output.format.encoderDelay);
        assertEquals(832, output.format.encoderPadding);
        assertTrue(output.seekMap instanceof XingSeeker);
        assertTrue(output.seekMap.isSeekable());
        // 29 frames of 1152 samples at 32 kHz; the data ends at the end of the file.
        assertEquals(29 * 36000L, output.seekMap.getDurationUs());
        assertEquals(file.length, output.seekMap.getDataEndPosition());
        // The Xing frame itself is not a sample.
        assertEquals(29, output.samples.size());
        for (int i = 0; i < output.times.size(); i++) {
            assertEquals(i * 36000L, (long) output.times.get(i));
        }
    }

    @Test
    public void id3TagGivesMetadataChapterSeekMapAndGaplessInfo() throws IOException {
        byte[] file = load("id3_tlen.mp3");
        ExtractorInput sniffed = input(file, 0);
        assertTrue(new Mp3Extractor2().sniff(sniffed));
        // Sniffing stops right after the 138-byte ID3 tag, which is the offset of the first audio
        // frame used below.
        assertEquals(138, sniffed.position);
        Output output = extract(file, false);

        TextInformationFrame tlen = null;
        // Keeps the last TLEN text frame among the metadata entries.
        for (MetadataEntry entry : output.format.metadata.entries) {
            if (entry instanceof TextInformationFrame && ((TextInformationFrame) entry).id.equals("TLEN")) {
                tlen = (TextInformationFrame) entry;
            }
        }
        assertEquals("1071", tlen.value);
        // The MLLT frame gives the seek map, TLEN its duration.
        assertTrue(output.seekMap instanceof ChapterSeekMap);
        assertEquals(1071000L, output.seekMap.getDurationUs());
        // References every 1045 bytes from the first frame (after the 138-byte tag): 0, 261, 522 ms.
        assertEquals(522000L, output.seekMap.getTimeUs(138 + 2 * 1045));
        // The iTunSMPB comment gives delay 0x240 and padding 0x1B0.
        assertEquals(576, output.format.encoderDelay);
        assertEquals(432, output.format.encoderPadding);
        // The tag is skipped: the samples are the audio frames.
        assertArrayEquals(Arrays.copyOfRange(file, 138, file.length), output.allSamples());
    }

    @Test
    public void sniffSkipsJunkBeforeFirstFrame() throws IOException {
        byte[] file = load("junk_before_frame.mp3");
        byte[] audio = load("cbr.mp3");
        Mp3Extractor2 extractor = new Mp3Extractor2();
        Output output = new Output();
        extractor.init(output);
        ExtractorInput input = input(file, 0);

        assertTrue(extractor.sniff(input));
        // The junk file is the constant bitrate file with bytes in front, so the length difference
        // is the junk size, and sniff must stop exactly there.
        assertEquals(file.length - audio.length, input.position);
        readAll(extractor, input, output);
        assertArrayEquals(audio, output.allSamples());
        // Timestamps start at zero at the first real frame, not at the start of the file.
        assertEquals(0L, (long) output.times.get(0));
    }

    @Test
    public void seekResumesAtNextFrame() throws IOException {
        byte[] file = load("cbr.mp3");
        Mp3Extractor2 extractor = new Mp3Extractor2();
        Output output = new Output();
        extractor.init(output);
        readAll(extractor, input(file, 0), output);
        // Since the samples cover the whole file, the summed length of the first 20 samples is the
        // byte offset where frame 20 begins.
        int frame20 = 0;
        for (int i = 0; i < 20; i++) {
            frame20 += output.samples.get(i).length;
        }

        // The caller seeks into frame 19 and feeds the file from there.
        Output after = new Output();
        // A fresh Output keeps the post-seek samples apart from those of the first pass.
        extractor.init(after);
        // Seek takes the byte position and a time of 0, and the input is then rebuilt from that
        // same position.
        extractor.seek(frame20 - 3, 0);
        readAll(extractor, input(file, frame20 - 3), after);

        // Of the 41 frames, frames 20 to 40 remain, which is 21 samples; the partial frame 19
        // gives none.
        assertEquals(21, after.samples.size());
        assertArrayEquals(output.samples.get(20), after.samples.get(0));
        // The resumed timestamp may differ from the first pass by up to 1000 microseconds.
        assertEquals(output.times.get(20), after.times.get(0), 1000);
        assertTrue(after.times.get(1) > after.times.get(0));
    }

    @Test
    public void noFrameInSearchWindow() throws IOException {
        // 140 KiB of zeros contain no frame sync, so sniff reports false and read throws.
        byte[] zeros = new byte[140 * 1024];
        assertFalse(new Mp3Extractor2().sniff(input(zeros, 0)));

        Mp3Extractor2 extractor = new Mp3Extractor2();
        extractor.init(new Output());
        ParserException e = assertThrows(ParserException.class,
            () -> extractor.read(input(zeros, 0), new PositionHolder()));
        assertEquals("Searched too many bytes.", e.getMessage());
    }
}
