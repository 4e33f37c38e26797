// Stand-in for the transcoder's audio resampler interface (short name a for resample).
package unnamed;

import java.nio.ShortBuffer;

public interface ar {
  void a(ShortBuffer in, int sampleRateIn, ShortBuffer out, int sampleRateOut, int numSamples);
}
