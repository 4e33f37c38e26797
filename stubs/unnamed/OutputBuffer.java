// Stand-in for the media library's subtitle output buffer (androidx.media3.extractor.text.SubtitleOutputBuffer):
// the decoded data, read at times relative to the subsample offset.
package unnamed;

public abstract class OutputBuffer extends androidx.media3.decoder.DecoderOutputBuffer {
  public DecodedData content;
  public long subsampleOffsetUs;

  public void setContent(long timeUs, DecodedData content, long subsampleOffsetUs) {
    this.timeUs = timeUs;
    this.content = content;
    this.subsampleOffsetUs = subsampleOffsetUs == Long.MAX_VALUE ? timeUs : subsampleOffsetUs;
  }

  public StringUtil getCues(long timeUs) {
    return content.getCues(timeUs - subsampleOffsetUs);
  }
}
