/*
 * Reads the same byte layout as AudioPacket from a ByteBuffer, starting at its current position.
 * The layout is a 12-byte fixed header, a counted run of 32-bit words, an optional length-prefixed
 * extension, then the payload with trailing padding removed. fromByteArray wraps an array and
 * rejects null. Identity is the unsigned 16-bit ID alone, for equals, hashCode and compareTo.
 */
package com.fenraren.tvremoteroku.helpers.WebSocketEcho;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class RtpAudioPacket implements Comparable<RtpAudioPacket> {
    private final int packetId;
    private final long[] headerData;
    private final byte[] extendedHeaderData;
    private final byte[] payloadData;
    private final boolean hasExtendedHeader;
    private final short paddingLength;



    public RtpAudioPacket(final ByteBuffer packetDataBuffer) {
        // 13 bytes is the 12-byte fixed header plus at least one byte after it.
        if (packetDataBuffer.remaining() < 13)
            throw new IllegalArgumentException("Packet too short, expecting at least 13 bytes, but found " + packetDataBuffer.remaining());

        byte headerByte = packetDataBuffer.get();
        // First, make sure version is 2
        int version = headerByte & 0xC0;
        if (version != 0x80)
            throw new IllegalArgumentException("Invalid version number found, expecting 2");

        // When bit 0x20 is set, the buffer's final byte says how many bytes to drop from the end.
        // For example, 4 trims the last 4 bytes, including that count byte.
        this.paddingLength = (headerByte & 0x20) == 0x20 ? (short) (packetDataBuffer.get(packetDataBuffer.limit() - 1) & 0xFF) : 0;

        this.hasExtendedHeader = (headerByte & 0x10) == 0x10; //true or false
        // The low four bits count 32-bit words from 0 to 15, so up to 60 bytes follow the fixed
        // header.
        short numSamples = (short) (headerByte & 0x0F);

        // One byte is skipped here and the two getInt calls below skip eight more, so the fixed
        // header consumes 12 bytes.
        packetDataBuffer.get();
        this.packetId = packetDataBuffer.getShort() & 0xFFFF;
        packetDataBuffer.getInt();
        packetDataBuffer.getInt();
        // Header
        if (packetDataBuffer.remaining() < numSamples * 4 + 1)
            throw new IllegalArgumentException("Packet too short, expecting at least " + (numSamples * 4 + 1) + " bytes, but found " + packetDataBuffer.remaining());

        this.headerData = new long[numSamples];
        // Sample Array
        for (int i = 0; i < headerData.length; i++) {
            headerData[i] = packetDataBuffer.getInt();
        }

        // Extended Header == NONE
        if (!this.hasExtendedHeader) {
            this.extendedHeaderData = new byte[0];

        } else {
            // Get the extended header length
            if (packetDataBuffer.remaining() < 5)
                throw new IllegalArgumentException("Packet too short, expecting at least 5 bytes, but found " + packetDataBuffer.remaining());

            // The extension block starts with two bytes that are skipped unread, followed by its
            // 16-bit word count.
            packetDataBuffer.getShort();

            // The length counts 32-bit words: 2 copies 8 bytes.
            int headerLength = (packetDataBuffer.getShort() & 0xFFFF) * 4;
            if (packetDataBuffer.remaining() < headerLength + 1)
                throw new IllegalArgumentException("Packet too short, expecting at least " + (headerLength + 1) + " bytes, but found " + packetDataBuffer.remaining());

            // Extended Header data (optional)
            this.extendedHeaderData = new byte[headerLength];
            packetDataBuffer.get(this.extendedHeaderData);
        }

        // Lowering the limit keeps the padding out of the payload, which is everything left
        // between the position and the new limit.
        packetDataBuffer.limit(packetDataBuffer.limit() - this.paddingLength);

        this.payloadData = new byte[packetDataBuffer.remaining()];
        packetDataBuffer.get(this.payloadData);
    }

    public static RtpAudioPacket fromByteArray(final byte[] packetData) {
        if (packetData == null) {
            throw new IllegalArgumentException("packet data cannot be null");
        } else {
            return new RtpAudioPacket(ByteBuffer.wrap(packetData));
        }
    }

    public Object clone() throws CloneNotSupportedException { throw new CloneNotSupportedException(); }

    public boolean equals(Object obj) {
        return (obj != null && obj instanceof RtpAudioPacket && this.packetId == ((RtpAudioPacket) obj).packetId);
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.packetId });
    }

    /**
     * Returns a copy, so callers cannot alter the stored payload.
     */
    public byte[] getPayload() {
        return Arrays.copyOf(this.payloadData, this.payloadData.length);
    }

    public int compareTo(final RtpAudioPacket rtpPacket) {
        if (rtpPacket == null)
            throw new NullPointerException("Unexpect null in compareTo");
        return this.packetId - rtpPacket.packetId;
    }
}
