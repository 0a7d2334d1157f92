package app.media;

/** Checks the start of Vorbis header packets. */
public final class StreamProbe {
    private StreamProbe() {
    }

    /**
     * Reads the packet type byte and "vorbis" from {@code buffer}; returns whether they are there with
     * type {@code headerType}. If not, returns false when {@code quiet} and throws otherwise.
     */
    public static boolean probe(int headerType, ParsableBuffer buffer, boolean quiet) throws ParserException {
        boolean match = buffer.limit - buffer.position >= 7 && buffer.readUnsignedByte() == headerType;
        for (int i = 0; match && i < 6; i++) {
            match = buffer.readUnsignedByte() == "vorbis".charAt(i);
        }
        if (match || quiet) {
            return match;
        }
        throw ParserException.createForMalformed("Expected Vorbis header of type " + headerType, null);
    }
}
