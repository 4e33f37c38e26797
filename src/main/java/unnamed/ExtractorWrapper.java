/*
 * Extractor that forwards every call to a wrapped extractor, except that init hands it a
 * ForwardingExtractorOutput built from the real output and the factory, and seek clears that
 * wrapper's outputs before repositioning.
 */
package unnamed;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.Extractor;

import java.io.IOException;

public class ExtractorWrapper implements Extractor {

    /**
     * Null until init runs; each init call replaces it with a new wrapper around the given output.
     */
    public ForwardingExtractorOutput wrappedOutput;
    public final Extractor extractor;
    public final OutputParser.Factory outputFactory;

    public ExtractorWrapper(Extractor wrappedExtractor, OutputParser.Factory outputFactory) {
        this.extractor = wrappedExtractor;
        this.outputFactory = outputFactory;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.wrappedOutput = new ForwardingExtractorOutput(output, outputFactory);
        extractor.init(wrappedOutput);
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek before init finds no wrapper and only forwards; after init the outputs are reset
        // first, so the wrapped extractor repositions with cleared outputs.
        if (this.wrappedOutput != null) {
            this.wrappedOutput.resetOutputs();
        }
        extractor.seek(position, timeUs);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        return extractor.read(input, positionHolder);
    }

    @Override
    public void release() {
        extractor.release();
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return extractor;
    }
}
