package app.media;

import java.util.Arrays;

public final class ByteStrings {

    private ByteStrings() {
    }

    /** An own copy of size bytes from offset, so later changes to bytes do not reach it. */
    public static byte[] copyFrom(byte[] bytes, int offset, int size) {
        return Arrays.copyOfRange(bytes, offset, offset + size);
    }
}
