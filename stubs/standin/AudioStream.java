// Part of the TV stand-in (see TvStandIn): the private-listening audio. It sends RTP packets, each
// carrying one 20 ms Opus frame (48 kHz stereo, a generated 440 Hz tone encoded with concentus),
// to the host and port that set-audio-output names, until the session ends.
package standin;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class AudioStream implements Runnable {
    static final int RATE = 48000, CHANNELS = 2, FRAME = 960;
    private final DatagramSocket socket = new DatagramSocket();
    private final InetSocketAddress target;
    private final OpusEncoder encoder;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "standin-audio");
        thread.setDaemon(true);
        return thread;
    });
    private final short[] pcm = new short[FRAME * CHANNELS];
    private final byte[] packet = new byte[1500];
    private int sequence;
    private long samples;

    AudioStream(String host, int port) throws IOException {
        target = new InetSocketAddress(host, port);
        try {
            encoder = new OpusEncoder(RATE, CHANNELS, OpusApplication.OPUS_APPLICATION_AUDIO);
        } catch (OpusException e) {
            throw new IOException(e);
        }
        timer.scheduleAtFixedRate(this, 0, 20, TimeUnit.MILLISECONDS);
    }

    @Override
    public void run() {
        for (int i = 0; i < FRAME; i++, samples++) {
            short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * samples / RATE));
            pcm[2 * i] = value;
            pcm[2 * i + 1] = value;
        }
        try {
            int length = encoder.encode(pcm, 0, FRAME, packet, 12, packet.length - 12);
            ByteBuffer header = ByteBuffer.wrap(packet);
            header.put((byte) 0x80).put((byte) 97).putShort((short) sequence++)
                    .putInt((int) (samples - FRAME)).putInt(0x5354414E);
            socket.send(new DatagramPacket(packet, 12 + length, target));
        } catch (OpusException | IOException e) {
            stop();
        }
    }

    void stop() {
        timer.shutdown();
        socket.close();
    }
}
