/*
 * Contract for a handler that consumes ExtractorInput, writes to a ProtocolOutput and links to a
 * next handler.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface ProtocolHandler {
    boolean handle(ExtractorInput extractorInput) throws IOException;

    void reset();

    void attach(ProtocolOutput output);

    boolean isReady();

    boolean isClosed();

    ProtocolHandler next();
}
