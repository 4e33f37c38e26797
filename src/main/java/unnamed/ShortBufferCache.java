/*
 * Keeps one reusable direct ShortBuffer per key and reallocates only when a request needs more
 * capacity.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ShortBufferCache {
    public final Map<String, ShortBuffer> buffers = new LinkedHashMap();

    public final ShortBuffer getShortBuffer(String key, int requiredSize) {
        Objects.requireNonNull(key);

        ShortBuffer shortBuffer = this.buffers.get(key);
        if (shortBuffer == null || shortBuffer.capacity() < requiredSize) {
            // Uses two bytes per short in native byte order; for example, 1024 shorts take 2048
            // bytes.
            shortBuffer = ByteBuffer.allocateDirect(requiredSize << 1).order(ByteOrder.nativeOrder()).asShortBuffer();
        }

        Objects.requireNonNull(shortBuffer);

        ((Buffer) shortBuffer).clear();
        ((Buffer) shortBuffer).limit(requiredSize);

        this.buffers.put(key, shortBuffer);
        return shortBuffer;
    }
}
