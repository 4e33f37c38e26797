// Stand-in for the pair constructor that the copied codec registry builds encoder handles with.
package unnamed;

import android.media.MediaCodec;
import android.view.Surface;

public final class CodecResultFactory {
  public static CodecHandle create(MediaCodec codec, Surface surface) {
    return new CodecHandle(codec, surface);
  }
}
