/*
 * Plays incoming audio packets: each byte array is parsed as an AudioPacket, and its payload is
 * Opus-decoded into 16-bit PCM and written to an AudioTrack. The constructor creates the native
 * decoder at SAMPLE_RATE with CHANNELS. On API 23 and up it also builds and starts a stereo 16-bit
 * media track. destroyDecoder frees both and ends the object's use.
 */
package com.fenraren.tvremoteroku.helpers.WebSocketEcho;

import opus.OpusDecoder;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.util.Log;

import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import net.tomp2p.opuswrapper.Opus;

public class AudioPlayer {

    private final String TAG = "AudioPlayer";
    AudioTrack audioTrack;
    public OpusDecoder opusDecoder;
    /**
     * SAMPLE_RATE and CHANNELS are read when the decoder is created, while FRAME_SIZE and CHANNELS
     * are read again on every decode. Changing them after construction therefore puts the decoder
     * and the output out of step.
     */
    public static int SAMPLE_RATE = 48000;
    public static int FRAME_SIZE = 960;
    public static int CHANNELS = 2;
    public float volume = 1f;

    public AudioPlayer() {
        // A buffer to store any error results from the decoder
        IntBuffer errorBuffer = IntBuffer.allocate(1);

        Log.d(TAG, "Init --- errorBuffer: " + errorBuffer.toString());

        opusDecoder = Opus.INSTANCE.opus_decoder_create(AudioPlayer.SAMPLE_RATE, AudioPlayer.CHANNELS, errorBuffer);
        // The constructor throws only when the error code is nonzero and no decoder came back as
        // well.
        if(errorBuffer.get(0) != 0 && opusDecoder == null){
            throw new IllegalStateException("Received error code : " + errorBuffer.get(0));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioTrack = new AudioTrack.Builder()
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(AudioPlayer.SAMPLE_RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                            .build())
                    .setSessionId(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build())
                    .build();
        }
        if(audioTrack != null)
            audioTrack.play();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            audioTrack.setVolume(volume);

    }

    public short[] decodeAudio(byte[] data) throws Exception {

        // 4096 shorts exceed FRAME_SIZE times CHANNELS, which is 1920, so a full frame fits.
        final ShortBuffer outputBuffer = ShortBuffer.allocate(4096);

        final int samplesDecoded = Opus.INSTANCE.opus_decode(opusDecoder, data, data.length, outputBuffer, AudioPlayer.FRAME_SIZE, 0);

        if(samplesDecoded < 0) {
            throw new Exception("Decoder failed to decode audio, code: " + samplesDecoded);
        }

        // The decoded count is per channel, so the interleaved shorts number samplesDecoded times
        // CHANNELS. get copies them from the buffer's start because its position was never moved.
        short[] pcm = new short[samplesDecoded*CHANNELS];
        outputBuffer.get(pcm);
        return pcm;
    }

    /**
     * Frees the native decoder and the audio track; failures are only logged. Do not decode or
     * play after this.
     */
    public void destroyDecoder(){
        try {
            Opus.INSTANCE.opus_decoder_destroy(opusDecoder);
            audioTrack.release();
        } catch (Exception e) {
            Log.d(TAG, ">>> Closing Exception....");
        }
    }

    public void playAudio(byte[] data) throws Exception {
        // A packet that fails AudioPacket's checks throws IllegalArgumentException here, before
        // anything is decoded or written.
        AudioPacket packet = AudioPacket.fromByteArray(data);
        final short[] pcm = decodeAudio(packet.getPayload());
        // write all samples, but blocking
        audioTrack.write(pcm, 0, pcm.length);
    }


}
