// Stand-in for the transcoder's encoder pair: the MediaCodec and, for video, its input surface.
package unnamed;

import android.media.MediaCodec;
import android.view.Surface;

public final class CodecHandle {
  public final MediaCodec codec;
  public final Surface surface;

  public CodecHandle(MediaCodec codec, Surface surface) {
    this.codec = codec;
    this.surface = surface;
  }

  public Object getCodec() {
    return codec;
  }

  public Surface getSurface() {
    return surface;
  }
}
