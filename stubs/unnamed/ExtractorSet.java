// Stand-in for the media library's full extractor set; hands on to androidx.media3.extractor.DefaultExtractorsFactory.
package unnamed;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import java.io.IOException;

public final class ExtractorSet {
  public static ContainerExtractor[] createAll() {
    Extractor[] extractors = new DefaultExtractorsFactory().createExtractors();
    ContainerExtractor[] result = new ContainerExtractor[extractors.length];
    for (int i = 0; i < extractors.length; i++) {
      result[i] = new Wrapped(extractors[i]);
    }
    return result;
  }

  static final class Wrapped implements ContainerExtractor {
    final Extractor extractor;

    Wrapped(Extractor extractor) {
      this.extractor = extractor;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
      return extractor.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
      extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      return extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
      extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
      extractor.release();
    }

    @Override
    public Extractor getUnderlyingImplementation() {
      return extractor.getUnderlyingImplementation();
    }
  }
}
