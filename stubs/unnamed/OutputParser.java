// Stand-in for the media library's subtitle parser as the copied extractor wrapper names it; it is androidx.media3.extractor.text.SubtitleParser.
package unnamed;

import androidx.media3.extractor.text.SubtitleParser;

public interface OutputParser extends SubtitleParser {
  interface Factory extends SubtitleParser.Factory {}
}
