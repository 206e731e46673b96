/*
 * Checks how AudioPacket.fromByteArray finds the payload of an RTP packet. The payload starts
 * after the 12-byte fixed header and any CSRC list or extension that the first byte announces, and
 * it stops before any trailing padding. Malformed or truncated input must throw
 * IllegalArgumentException.
 */
package com.fenraren.tvremoteroku.helpers.WebSocketEcho;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;

import org.junit.Test;

public class AudioPacketTest {

    private static byte[] packet(int firstByte, byte[] rest) {
        // Builds the 12-byte fixed header in RTP order and appends rest: the first byte, a byte of
        // 97, a 16-bit 7, and 32-bit 960 and 0x1234. Only the first byte varies between cases.
        return ByteBuffer.allocate(12 + rest.length).put((byte) firstByte).put((byte) 97).putShort((short) 7)
                .putInt(960).putInt(0x1234).put(rest).array();
    }

    @Test
    public void payloadSkipsCsrcExtensionAndPadding() {
        byte[] opus = {1, 2, 3, 4, 5};
        // 0x80 is version 2 with no flags, so all five bytes after the header are payload.
        assertArrayEquals(opus, AudioPacket.fromByteArray(packet(0x80, opus)).getPayload());
        // two CSRC entries of 4 bytes each
        assertArrayEquals(opus, AudioPacket.fromByteArray(packet(0x82,
                ByteBuffer.allocate(13).putInt(11).putInt(12).put(opus).array())).getPayload());
        // extension: profile, length 2 (32-bit words), 8 bytes of data
        assertArrayEquals(opus, AudioPacket.fromByteArray(packet(0x90,
                ByteBuffer.allocate(17).putShort((short) 0xBEDE).putShort((short) 2).putLong(-1L).put(opus).array())).getPayload());
        // padding: the last byte counts the padding bytes, itself included
        byte[] padded = ByteBuffer.allocate(8).put(opus).put(new byte[] {0, 0, 3}).array();
        // The 8 bytes after the header, minus the 3 that the last byte counts, leave the 5 opus
        // bytes.
        assertArrayEquals(opus, AudioPacket.fromByteArray(packet(0xA0, padded)).getPayload());
        byte[] longPadding = new byte[205];
        System.arraycopy(opus, 0, longPadding, 0, 5);
        // 200 does not fit in a signed byte, so this passes only if the count is read unsigned:
        // 205 - 200 leaves 5.
        longPadding[204] = (byte) 200;
        assertArrayEquals(opus, AudioPacket.fromByteArray(packet(0xA0, longPadding)).getPayload());
    }

    @Test
    public void malformedPacketsAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> AudioPacket.fromByteArray(null));
        // A bare header of zeros is refused: version 0, with nothing after it.
        assertThrows(IllegalArgumentException.class, () -> AudioPacket.fromByteArray(new byte[12]));
        // 0x40 puts version 1 in the top two bits, where the other packets carry 2.
        assertThrows(IllegalArgumentException.class, () -> AudioPacket.fromByteArray(packet(0x40, new byte[4])));
        // CSRC count 3 needs 12 bytes after the header
        assertThrows(IllegalArgumentException.class, () -> AudioPacket.fromByteArray(packet(0x83, new byte[8])));
        // extension of 4 words (16 bytes) where only 8 follow
        assertThrows(IllegalArgumentException.class, () -> AudioPacket.fromByteArray(packet(0x90,
                ByteBuffer.allocate(12).putShort((short) 0).putShort((short) 4).array())));
    }
}
