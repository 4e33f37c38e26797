/*
 * Puts a Buffer2 in front of a DataSink so small writes collect in memory. Each write method
 * appends to the buffer and then calls emitCompleteSegments, which hands the sink only the bytes
 * the buffer reports as complete segments, so a partial tail waits. flush pushes everything and
 * flushes the sink, and close pushes the rest and closes the sink. After close, every write, flush
 * and emit reports "closed" through StateErrors.fail; if that call returns, the method returns
 * null, or 0 for the ByteBuffer write.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSink implements BufferedOutput {
    public final Buffer2 buffer;
    public boolean closed;
    public final DataSink sink;

    public BufferedSink(DataSink sink) {
        // getClass() serves as a null check: a null sink throws NullPointerException here.
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        source.getClass();
        if (this.closed) {
            StateErrors.fail("closed");
            return;
        }
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public final Buffer2 getBuffer() {
        return this.buffer;
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final BufferedOutput writeString(String string) {
        string.getClass();
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.writeString(string);
        return emitCompleteSegments();
    }

    public final BufferedOutput emitCompleteSegments() {
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        // Only the part of the buffer that fills whole segments is written; with nothing complete
        // the count is 0 and the sink is not called.
        long byteCount = this.buffer.completeSegmentByteCount();
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
        return this;
    }

    @Override
    public final void close() {
        Throwable error;
        if (this.closed) {
            return;
        }
        // Writes whatever is still buffered and keeps the first failure, so the sink is still
        // closed even when that write throws.
        try {
            Buffer2 buffer = this.buffer;
            if (buffer.size() > 0) {
                DataSink sink = this.sink;
                Buffer2 pending = this.buffer;
                sink.write(pending, pending.size());
            }
            error = null;
        } catch (Throwable e) {
            error = e;
        }
        try {
            this.sink.close();
        } catch (Throwable e) {
            // A failure from the pending write wins over a later failure from closing the sink.
            if (error == null) {
                error = e;
            }
        }
        // The sink counts as closed even if an error is about to be rethrown, so a second close
        // returns at once.
        this.closed = true;
        if (error != null) {
            // The saved throwable, checked or not, is rethrown as it is, without wrapping.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void flush() {
        if (this.closed) {
            StateErrors.fail("closed");
            return;
        }
        Buffer2 buffer = this.buffer;
        // Unlike emitCompleteSegments, flush writes every buffered byte, partial segment included,
        // before flushing the sink.
        if (buffer.size() > 0) {
            DataSink sink = this.sink;
            Buffer2 pending = this.buffer;
            sink.write(pending, pending.size());
        }
        this.sink.flush();
    }

    @Override
    public final BufferedOutput write(ByteString byteString) {
        byteString.getClass();
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.write(byteString);
        return emitCompleteSegments();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final BufferedOutput writeLong(long value) {
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.writeLong(value);
        return emitCompleteSegments();
    }

    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (this.closed) {
            StateErrors.fail("closed");
            return 0;
        }
        // The returned count is how many bytes Buffer2 took from the ByteBuffer, not how many
        // reached the sink.
        int write = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return write;
    }

    @Override
    public final BufferedOutput writeByte(int i) {
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.writeByte(i);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutput writeInt(int i) {
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.writeInt(i);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutput writeShort(int i) {
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.writeShort(i);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutput write(byte[] bytes) {
        bytes.getClass();
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.write(bytes);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedOutput write(byte[] bytes, int offset, int byteCount) {
        bytes.getClass();
        if (this.closed) {
            StateErrors.fail("closed");
            return null;
        }
        this.buffer.write(bytes, offset, byteCount);
        return emitCompleteSegments();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
