package unnamed;

import android.view.SurfaceView;
import android.view.TextureView;

/** Where a preview's video goes: the view that it plays on, and how much of it has played. */
public interface VideoSink {
  void setSurfaceView(SurfaceView view);

  void setTextureView(TextureView view);

  float getPlayedFraction();
}
