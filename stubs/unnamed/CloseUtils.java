package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for the kotlin stdlib's closeFinally: closes, adding a close failure to cause when there is one. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }
}
