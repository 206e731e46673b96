/*
 * Treats the buffer as exactly one segment spanning the whole array, so seek either lands inside
 * that segment or reports the end.
 */
package bytes;

/**
 * Library-internal shape of a buffer cursor (okio's) that app.roku.util.AppHelper.xorStream walks:
 * the readable bytes of the current segment are data[start, end), offset is where that segment
 * starts in the buffer (-1 before the first seek). This buffer is one segment.
 */
public final class ByteStream {
    public final Store buffer;
    public byte[] data;
    public int start;
    public int end;
    public long offset = -1L;

    public ByteStream(byte[] bytes) {
        // The Store's size comes from the array length, so seek's bound always matches data.
        this.buffer = new Store(bytes.length);
        this.data = bytes;
    }

    /**
     * Moves to the segment holding the given offset; returns its readable length, or -1 at the end.
     */
    public long seek(long to) {
        // For example, with a 10-byte array, seek(10) sets offset 10, empties the range and
        // returns -1, while seek(3) sets start 3 and end 10 and returns 7.
        if (to >= this.buffer.size) {
            this.offset = this.buffer.size;
            this.start = this.end = 0;
            return -1L;
        }
        this.offset = to;
        // This cast is exact, because to is below size, which came from an int length.
        this.start = (int) to;
        this.end = this.data.length;
        return this.end - this.start;
    }

    /** The buffer's size. */
    public static final class Store {
        public final long size;

        public Store(long size) {
            this.size = size;
        }
    }
}
