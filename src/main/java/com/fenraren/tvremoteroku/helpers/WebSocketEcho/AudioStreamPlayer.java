/*
 * Decodes and plays streamed audio the same way AudioPlayer does: playAudio parses bytes with
 * AudioPacket, Opus-decodes the payload and writes the PCM to an AudioTrack. The constructor
 * creates the decoder. On API 23 and newer it also creates a 16-bit stereo media track at
 * SAMPLE_RATE, then starts playback at the volume field.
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

public class AudioStreamPlayer {
    private final String TAG = "AudioPlayer-C4061g";

    AudioTrack audioTrack;
    public OpusDecoder opusDecoder;
    /**
     * SAMPLE_RATE and CHANNELS are used when the decoder is created, but FRAME_SIZE and CHANNELS
     * are also read on every decode. They must not change once an instance exists.
     */
    public static int SAMPLE_RATE = 48000;
    public static int FRAME_SIZE = 960;
    public static int CHANNELS = 2;

    public float volume = 1f;

    public AudioStreamPlayer() {
        // A buffer to store any error results from the decoder
        IntBuffer errorBuffer = IntBuffer.allocate(1);

        Log.d(TAG, "Init --- allocate:" + errorBuffer.toString());


        opusDecoder = Opus.INSTANCE.opus_decoder_create(AudioStreamPlayer.SAMPLE_RATE, AudioStreamPlayer.CHANNELS, errorBuffer);
        // Creation fails only if the error code is nonzero and the returned decoder is null.
        if(errorBuffer.get(0) != 0 && opusDecoder == null){
            throw new IllegalStateException("Received error code : " + errorBuffer.get(0));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioTrack = new AudioTrack.Builder()
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(SAMPLE_RATE).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                    .setSessionId(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA).build())
                    .build();
        }

        audioTrack.play();

        // setVolume needs API 21, and volume defaults to 1f, which leaves the track unattenuated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            audioTrack.setVolume(volume);
    }

    /**
     * Releases the native decoder and the audio track; errors are only logged, and neither must be
     * used afterwards.
     */
    public void destroyDecoder(){
        try {
            Opus.INSTANCE.opus_decoder_destroy(opusDecoder);
            audioTrack.release();
        } catch (Exception e) {
            Log.d("KAKA", ">>>Closing Exception....");
        }
    }

    public short[] decodeAudio(byte[] data) throws Exception {

        // FRAME_SIZE is passed as the most samples per channel the decoder may write, and 4096
        // shorts leave room for that on CHANNELS channels.
        final ShortBuffer outputBuffer = ShortBuffer.allocate(4096);

        final int samplesDecoded = Opus.INSTANCE.opus_decode(opusDecoder, data, data.length, outputBuffer, AudioStreamPlayer.FRAME_SIZE, 0);

        if(samplesDecoded < 0) {
            throw new Exception("Decoder failed to decode audio, code: " + samplesDecoded);
        }

        // Samples are counted per channel, so 960 samples give 1920 shorts.
        short[] pcm = new short[samplesDecoded*CHANNELS];
        // The buffer's position is still 0, so get copies the first shorts the decoder wrote.
        outputBuffer.get(pcm);
        return pcm;
    }

    public void playAudio(byte[] data) throws Exception {
        AudioPacket packet = AudioPacket.fromByteArray(data);
        // decode here
        final short[] pcm = decodeAudio(packet.getPayload());

        // write all samples, but blocking
        audioTrack.write(pcm, 0, pcm.length);
    }


}
