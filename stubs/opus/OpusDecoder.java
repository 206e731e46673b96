// Stand-in for the Opus wrapper's decoder handle: holds a Concentus (pure Java Opus) decoder.
package opus;

public final class OpusDecoder {
    public final io.github.jaredmdobson.concentus.OpusDecoder decoder;
    public final int channels;

    public OpusDecoder(io.github.jaredmdobson.concentus.OpusDecoder decoder, int channels) {
        this.decoder = decoder;
        this.channels = channels;
    }
}
