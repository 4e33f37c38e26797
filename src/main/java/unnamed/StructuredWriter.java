/*
 * Declares a chainable writer whose calls each return a writer, letting a name and a boolean value
 * be written in one expression.
 */
package unnamed;

import java.io.IOException;

public interface StructuredWriter {
    StructuredWriter name(String name) throws IOException;

    StructuredWriter value(boolean value) throws IOException;
}
