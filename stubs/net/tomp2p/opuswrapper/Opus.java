// Stand-in for the native Opus wrapper: the same calls, decoded in Java by Concentus.
package net.tomp2p.opuswrapper;

import io.github.jaredmdobson.concentus.OpusError;
import io.github.jaredmdobson.concentus.OpusException;

import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import opus.OpusDecoder;

public final class Opus {
    public static final Opus INSTANCE = new Opus();

    private Opus() {
    }

    // Writes the error code at index 0 of error; null when no decoder could be made.
    public OpusDecoder opus_decoder_create(int sampleRate, int channels, IntBuffer error) {
        try {
            OpusDecoder decoder = new OpusDecoder(new io.github.jaredmdobson.concentus.OpusDecoder(sampleRate, channels), channels);
            error.put(0, OpusError.OPUS_OK);
            return decoder;
        } catch (OpusException e) {
            // Any failure reports OPUS_BAD_ARG, where native Opus reports the specific error.
            error.put(0, OpusError.OPUS_BAD_ARG);
            return null;
        }
    }

    // Decodes one packet into pcm from its current position, which (as in native code) stays where it is;
    // answers the samples per channel, or a negative error code.
    public int opus_decode(OpusDecoder decoder, byte[] data, int length, ShortBuffer pcm, int frameSize, int decodeFec) {
        short[] samples = new short[frameSize * decoder.channels];
        int decoded;
        try {
            decoded = decoder.decoder.decode(data, 0, length, samples, 0, frameSize, decodeFec != 0);
        } catch (OpusException e) {
            return OpusError.OPUS_INVALID_PACKET;
        }
        if (decoded * decoder.channels > pcm.remaining()) {
            return OpusError.OPUS_BUFFER_TOO_SMALL;
        }
        pcm.duplicate().put(samples, 0, decoded * decoder.channels);
        return decoded;
    }

    /**
     * Nothing is freed here: the garbage collector reclaims the decoder, where native Opus frees
     * it in this call.
     */
    public void opus_decoder_destroy(OpusDecoder decoder) {
    }
}
