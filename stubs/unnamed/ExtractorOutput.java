// Stand-in for the media library's extractor output as the copied code calls it (seek maps under the short name h).
package unnamed;

import androidx.media3.extractor.TrackOutput;

public interface ExtractorOutput {
  void seekMap(androidx.media3.extractor.h seekMap);

  void endTracks();

  TrackOutput track(int id, int type);
}
