package app.media;

import java.io.ByteArrayOutputStream;

/**
 * A versioned message: field 1 the version (varint), field 2 the payload (bytes), written in the
 * protobuf wire format. Fields at their default (0, empty) are left out.
 */
public final class Envelope {
    int version;
    byte[] payload = new byte[0];

    public static EnvelopeBuilder newBuilder() {
        return new EnvelopeBuilder(new Envelope());
    }

    public static void setVersion(Envelope envelope, int version) {
        envelope.version = version;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (version != 0) {
            out.write(1 << 3);
            writeVarint(out, version);
        }
        if (payload.length > 0) {
            out.write(2 << 3 | 2);
            writeVarint(out, payload.length);
            out.write(payload, 0, payload.length);
        }
        return out.toByteArray();
    }

    /** A negative int is sign-extended to 64 bits, as protobuf writes int32. */
    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
