/*
 * Declares a byte transport with a start, stop and release lifecycle, in which read fills a
 * ByteBuffer and returns a Frame holding a type and a timestamp. Only start declares a checked
 * exception, TransportException. State changes reach a Listener through the Executor given to
 * setCallback.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public interface Transport {
    public static abstract class Frame {
        public static Frame create(int i, long j) {
            return new FrameValue(i, j);
        }

        public abstract int getFrameType();

        public abstract long getTimestamp();
    }

    public interface Listener {
        void onStateChanged(boolean z);
    }

    public static class TransportException extends Exception {
        public TransportException(String str) {
            super(str);
        }

        public TransportException(Throwable th) {
            super(th);
        }
    }

    void release();

    Frame read(ByteBuffer byteBuffer);

    void setCallback(Listener listener, Executor executor);

    void start() throws TransportException;

    void stop();
}
