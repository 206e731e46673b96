/*
 * Wraps a ByteBuffer, and l is a factory that only calls the constructor, storing the same buffer
 * reference.
 */
package I2;

import java.nio.ByteBuffer;

/** The metadata list read from an emoji font file. */
public final class a_2 {
    public final ByteBuffer buffer;

    public a_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static a_2 l(ByteBuffer buffer) {
        return new a_2(buffer);
    }
}
