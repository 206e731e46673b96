/*
 * Parses one binary audio packet from a byte array or buffer. The layout is a 12-byte fixed
 * header, then a run of 32-bit words whose count sits in the first byte, then an optional
 * extension block, then the payload minus any trailing padding. Only the 16-bit ID and a copy of
 * the payload are exposed. Equality, hashing and ordering all use the ID alone, so packets with
 * the same ID compare equal whatever their payload.
 */
package com.fenraren.tvremoteroku.helpers.WebSocketEcho;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AudioPacket implements Comparable<AudioPacket> {
    private final int packetId;
    private final long[] headerData;
    private final byte[] extendedHeaderData;
    private final byte[] payloadData;
    private final boolean hasExtendedHeader;
    private final short paddingLength;


    public static AudioPacket fromByteArray(final byte[] packetData) {
        if (packetData == null) {
            throw new IllegalArgumentException("Packet data cannot be null");
        } else {
            return new AudioPacket(ByteBuffer.wrap(packetData));
        }
    }

    public AudioPacket(final ByteBuffer packetData) {
        if (packetData.remaining() < 13)
            throw new IllegalArgumentException("Packet too short, expecting at least 13 bytes, but found " + packetData.remaining());

        // Example: a first byte of 0x92 passes the top-two-bit check (binary 10). It has padding
        // bit 0x20 clear and extension bit 0x10 set, and it gives a word count of 2.
        byte headerByte = packetData.get();
        int version = headerByte & 192;
        if (version != 128)
            throw new IllegalArgumentException("Invalid version number found, expecting 2");

        // The padding count is read from the last byte by absolute index, so the position does not
        // move. The padding is cut off only at the end.
        this.paddingLength = (headerByte & 32) == 32 ? (short) (packetData.get(packetData.limit() - 1) & 0xFF) : (short) 0;
        this.hasExtendedHeader = (headerByte & 16) == 16;
        short numSamples = (short) (headerByte & 0xF);

        packetData.get();
        // Masking keeps the ID unsigned: bytes FF FE give 65534, not -2.
        this.packetId = ((int) packetData.getShort()) & 0xFFFF;
        // These two reads just skip two 4-byte fields, bringing the bytes consumed to 12.
        packetData.getInt();
        packetData.getInt();
        // Header
        if (packetData.remaining() < numSamples * 4 + 1)
            throw new IllegalArgumentException("Packet too short, expecting at least " + (numSamples * 4 + 1) + " bytes, but found " + packetData.remaining());

        this.headerData = new long[numSamples];
        // Sample Array
        for (int i = 0; i < headerData.length; i++) {
            headerData[i] = packetData.getInt();
        }

        // Extended Header == NONE
        if (!this.hasExtendedHeader) {
            this.extendedHeaderData = new byte[0];

        } else {
            // Get the extended header length
            if (packetData.remaining() < 5)
                throw new IllegalArgumentException("Packet too short, expecting at least 5 bytes, but found " + packetData.remaining());

            packetData.getShort();

            // The length counts 32-bit words: a value of 2 copies 8 bytes.
            int headerLength = (((int) packetData.getShort()) & 0xFFFF) * 4;
            if (packetData.remaining() < headerLength + 1)
                throw new IllegalArgumentException("Packet too short, expecting at least " + (headerLength + 1) + " bytes, but found " + packetData.remaining());

            // Extended Header data (optional)
            this.extendedHeaderData = new byte[headerLength];
            packetData.get(this.extendedHeaderData);
        }

        // Example: a 20-byte packet with word count 0, no extension, the padding bit set and a
        // last byte of 3 gets limit 17, so the payload is bytes 12 to 16.
        packetData.limit(packetData.limit() - this.paddingLength);

        this.payloadData = new byte[packetData.remaining()];
        packetData.get(this.payloadData);
    }


    public Object clone() throws CloneNotSupportedException { throw new CloneNotSupportedException(); }

    public boolean equals(Object obj) {
        return (obj != null && obj instanceof AudioPacket && this.packetId == ((AudioPacket) obj).packetId);
    }

    public byte[] getPayload() {
        return Arrays.copyOf(this.payloadData, this.payloadData.length);
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.packetId });
    }

    public int compareTo(final AudioPacket rtpPacket) {
        if (rtpPacket == null)
            throw new NullPointerException("Unexpected null in compareTo");
        // IDs run from 0 to 65535, so the difference cannot overflow, and packets sort by ID
        // ascending.
        return this.packetId - rtpPacket.packetId;
    }
}
