/*
 * Adapts a subclass's byte-array decoding routine to a decoder that works on input and output
 * buffer objects, passing two-slot buffer arrays to the base class. decode casts the generic
 * buffers and hands them to decodeBuffer. decodeBuffer reads the input's backing array up to its
 * limit and calls decodeBytes, then stores the result in the output buffer with the input's time
 * values. Released output buffers go back through releaseBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class BufferDecoder extends BaseDecoder implements SeekableDecoder {
    public abstract DecodedData decodeBytes(byte[] data, int validSize, boolean noOverwrite);

    public BufferDecoder(String name) {
        super(new InputBuffer[2], new OutputBuffer[2]);
        this.decoderName = name;
        setInitialInputBufferSize(1024);
    }

    @Override
    public void seekTo(long posUs) { }

    @Override
    public final String getName() {
        return this.decoderName;
    }

    @Override
    public final InputBuffer createInputBuffer() {
        return new InputBuffer();
    }

    @Override
    public final DecodeException createError(Throwable e) {
        return new DecodeException("Unexpected decode error", e);
    }

    // Decode failures are returned to the caller instead of being thrown.
    public final DecodeException decodeBuffer(final InputBuffer inputBuffer, final OutputBuffer outputBuffer, boolean noOverwrite) {
        try {
            ByteBuffer buffer = NullChecks.checkNotNull(inputBuffer.data);
            // Only bytes before the limit are passed as valid data; array() requires the input
            // ByteBuffer to be array-backed.
            DecodedData result = this.decodeBytes(buffer.array(), buffer.limit(), noOverwrite);
            outputBuffer.setContent(inputBuffer.timeUs, result, inputBuffer.subsampleOffsetUs);
            // Integer.MIN_VALUE is a mask with only the sign bit set, so just that one flag bit is
            // cleared.
            outputBuffer.clearFlag(Integer.MIN_VALUE);
            return null;
        } catch (DecodeException e) {
            return e;
        }
    }

    @Override
    public final OutputBuffer createOutputBuffer() {
        return new OutputBuffer() {
            @Override
            public void release() {
                // The anonymous subclass lets each output buffer return itself to this decoder
                // when released.
                BufferDecoder.this.releaseBuffer(this);
            }
        };
    }

    @Override
    public DecoderResult decode(DecoderInput input, androidx.media3.decoder.DecoderOutputBuffer buffer, boolean noOverwrite) {
        return decodeBuffer((InputBuffer) input, (OutputBuffer) buffer, noOverwrite);
    }

    public final String decoderName;
}
