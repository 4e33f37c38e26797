package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/** Stand-in for the HTTP client's byte sink (okio's Sink): takes byteCount bytes from source. */
public interface DataSink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount);

    void flush();

    Timeout timeout();

    void close();
}
