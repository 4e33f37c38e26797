/*
 * Discards all written data and only counts the bytes, so a caller can measure output size without
 * keeping it; the array-slice write checks its range first.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream
{
    public long byteCount = 0L;

    public final long getByteCount() {
        return this.byteCount;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        if (offset >= 0) {
            int n = bytes.length;
            if (offset <= n && length >= 0) {
                final int n2 = offset + length;
                // n2 >= 0 catches int overflow: offset 1 with length Integer.MAX_VALUE wraps
                // negative and is rejected even though each part alone passes.
                if (n2 <= n && n2 >= 0) {
                    this.byteCount += length;
                    return;
                }
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(int n) {
        ++this.byteCount;
    }

    @Override
    public final void write(byte[] array) {
        this.byteCount += array.length;
    }
}
