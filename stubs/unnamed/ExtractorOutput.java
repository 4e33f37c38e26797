// Stand-in for the media library's extractor output as the copied code calls it.
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public interface ExtractorOutput {
  void seekMap(SeekMap seekMap);

  void endTracks();

  TrackOutput track(int id, int type);
}
