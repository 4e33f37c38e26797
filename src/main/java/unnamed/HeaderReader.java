/*
 * Reads a block of header lines from a buffered byte source into a Headers object, stopping at the
 * first empty line. A running budget starts at 262144 and shrinks by each line's length; readLine
 * passes the current budget to readLineStrict on every call.
 */
package unnamed;

import java.io.EOFException;

public final class HeaderReader {
    public static final Companion companion = new Companion(null);
    public final BufferedByteSource source;
    /**
     * Shrinks across calls, so several readHeaders calls on one reader share a single budget.
     */
    public long remaining;

    public HeaderReader(BufferedByteSource source) {
        this.source = source;
        remaining = 262144L;
    }

    public final Headers readHeaders() throws EOFException {
        Headers.Builder headers = new Headers.Builder();
        String line;
        // The empty terminator line is consumed but not added; it takes nothing from the budget
        // because its length is 0.
        while ((line = readLine()).length() != 0) {
            headers.addLine(line);
        }
        return headers.build();
    }

    public final String readLine() throws EOFException {
        String line = source.readLineStrict(remaining);
        // Example: after a 100-character line, remaining drops from 262144 to 262044, and that
        // smaller value goes to the next readLineStrict call.
        remaining -= line.length();
        return line;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
