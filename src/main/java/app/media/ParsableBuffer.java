package app.media;

/** A byte array read big-endian from a position up to a limit. */
public final class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    /** A buffer of {@code limit} zero bytes. */
    public ParsableBuffer(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    /** Empties the buffer to {@code limit} bytes, growing the array if needed. */
    public void reset(int limit) {
        setData(data.length < limit ? new byte[limit] : data, limit);
    }

    public void setData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** Reads an unsigned int that must fit in an int. */
    public int readUnsignedIntToInt() {
        int result = readInt();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    public long readLittleEndianUnsignedInt() {
        long result = readUnsignedByte() | readUnsignedByte() << 8 | readUnsignedByte() << 16;
        return result | (long) readUnsignedByte() << 24;
    }
}
