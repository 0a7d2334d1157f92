package app.media;

import java.io.IOException;

/** A source of bytes, e.g. {@code inputStream::read}. */
public interface DataSource {

    /** Reads up to {@code length} bytes into {@code buffer}; returns the count, or -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
