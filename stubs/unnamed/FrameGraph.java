// Stand-in for the media library's video frame processor (androidx.media3.common.VideoFrameProcessor), the members
// that the copied video graph calls: input, release, its factory and its listener.
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.concurrent.Executor;

public interface FrameGraph {
  void queueInput(FrameInput inputFrame);

  void release();

  interface Factory {
    FrameGraph create(
        Context context,
        GraphOptions debugViewProvider,
        ColorSpec inputColorInfo,
        ColorSpec outputColorInfo,
        boolean renderFramesAutomatically,
        Executor listenerExecutor,
        Listener listener)
        throws FrameProcessingException;
  }

  interface Listener {
    void onReady();

    void onError(FrameProcessingException exception);

    void onOutputFrameAvailableForRendering(long presentationTimeUs);

    void onOutputSizeChanged(int width, int height);

    void onTracks(int size, List tracks, FrameDescriptor selectedTrack);
  }
}
