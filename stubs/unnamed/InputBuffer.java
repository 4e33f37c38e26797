// Stand-in for the media library's subtitle input buffer (androidx.media3.extractor.text.SubtitleInputBuffer):
// sample bytes, time and subsample offset.
package unnamed;

import java.nio.ByteBuffer;

public class InputBuffer extends DecoderInput {
  public ByteBuffer data;
  public long timeUs;
  public long subsampleOffsetUs;

  /** Makes room for length bytes, keeping none of the old ones. */
  public void ensureSpaceForWrite(int length) {
    if (data == null || data.capacity() < length) {
      data = ByteBuffer.allocate(length);
    }
    data.clear();
  }

  @Override
  public void clear() {
    super.clear();
    if (data != null) {
      data.clear();
    }
  }
}
