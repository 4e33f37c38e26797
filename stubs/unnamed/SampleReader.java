// Stand-in for the media library's sample stream (androidx.media3.exoplayer.source.SampleStream).
package unnamed;

import java.io.IOException;

public interface SampleReader {
  void maybeThrowError() throws IOException;

  boolean isReady();

  int skipData(long positionUs);

  int readData(SessionState formatHolder, DecoderInput buffer, int readFlags);
}
