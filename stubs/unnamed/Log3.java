package unnamed;

import java.util.logging.Logger;

/** Stand-in for the I/O library's logger. */
public final class Log3 {
    private static final Logger LOGGER = Logger.getLogger("okio.Okio");

    private Log3() {
    }

    public static Logger logger() {
        return LOGGER;
    }
}
