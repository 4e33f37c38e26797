// Stand-in for the media library's subtitle-transcoding extractor output; hands on to
// androidx.media3.extractor.text.SubtitleTranscodingExtractorOutput.
package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleTranscodingExtractorOutput;

public final class ForwardingExtractorOutput implements ExtractorOutput {
  public final SubtitleTranscodingExtractorOutput output;

  public ForwardingExtractorOutput(ExtractorOutput delegate, OutputParser.Factory parserFactory) {
    this.output = new SubtitleTranscodingExtractorOutput(delegate, parserFactory);
  }

  public void resetOutputs() {
    output.resetSubtitleParsers();
  }

  @Override
  public TrackOutput track(int id, int type) {
    return output.track(id, type);
  }

  @Override
  public void endTracks() {
    output.endTracks();
  }

  @Override
  public void seekMap(SeekMap seekMap) {
    output.seekMap(seekMap);
  }
}
