/*
 * Wraps a codec output sample by copying its bytes and its buffer info into new heap objects, so
 * the copy no longer reads from the source buffer. The constructor copies the info first, then the
 * payload, and obtains a close handle from Closeables.create; close() forwards to that handle. The
 * accessors read only the copied info and buffer.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/** Sample implementation where the buffer and its info are copied to the heap. */
public class CopiedMediaSample implements CodecOutput {

    public final Closeables.CloseHandle closer;
    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info;
    public final CloseableRef lifetime;
    public CopiedMediaSample(CodecOutput sample) {
        info = copyBufferInfo(sample);
        data = copyBuffer(sample);
        // The handle is only available inside the lambda, so this reference carries it out to be
        // stored in the final field.
        AtomicReference<Closeables.CloseHandle> h = new AtomicReference<>();
        lifetime =
                Closeables.create(
                        handle -> {
                            h.set(handle);
                            return "Data closed";
                        });
        // Throws if the lambda has not yet run by the time create returns.
        closer = NullChecks.requireNonNull(h.get());
    }

    @Override
    public long size() {
        return info.size;
    }

    @Override
    public long getPresentationTimeUs() {
        return info.presentationTimeUs;
    }

    @Override
    public boolean isKeyFrame() {
        return ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0);
    }

    @Override
    public MediaCodec.BufferInfo getBufferInfo() {
        return info;
    }

    @Override
    public ByteBuffer getBuffer() {
        return data;
    }

    @Override
    public void close() {
        closer.close(null);
    }

    /**
     * Moves the source's position and limit onto the sample's range, so the source is left with
     * those bounds. Example: offset 16 and size 100 give position 16, limit 116 and a 100-byte
     * copy.
     */
    public final ByteBuffer copyBuffer(CodecOutput sample) {
        ByteBuffer copy;
        ByteBuffer source = sample.getBuffer();
        MediaCodec.BufferInfo info = sample.getBufferInfo();
        ((Buffer) source).position(info.offset);
        ((Buffer) source).limit(info.offset + info.size);
        // Only the range described by the info is copied
        copy = ByteBuffer.allocate(info.size);
        // Keeps the source byte order so multi-byte reads give the same values.
        copy.order(source.order());
        // put leaves the copy's position at size; the flip that follows sets limit to size and
        // position to 0, so readers see the whole payload.
        copy.put(source);
        ((Buffer) copy).flip();
        return copy;
    }

    public final MediaCodec.BufferInfo copyBufferInfo(CodecOutput sample) {
        MediaCodec.BufferInfo original = sample.getBufferInfo();
        MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
        // Offset becomes 0 because the copied buffer begins at the sample's first byte, while in
        // the source that byte sat at original.offset.
        copy.set(0, original.size, original.presentationTimeUs, original.flags);
        return copy;
    }
}
