package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the kotlin stdlib's stream copy; mask bit 2 leaves the buffer size at its default, 8192. */
public final class StreamsKt {
    private StreamsKt() {
    }

    public static long copyToDefault(InputStream in, OutputStream out, int bufferSize, int mask, Object marker) throws IOException {
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }
}
