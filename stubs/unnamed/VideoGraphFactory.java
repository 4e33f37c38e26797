// Stand-in for the media library's video graph interface (androidx.media3.common.VideoGraph, media3-effect not served).
package unnamed;

/**
 * Declares video graph initialization, input, flush, release and listener callbacks.
 */
public interface VideoGraphFactory {
  int initialize() throws FrameProcessingException;

  boolean hasProducedFrameWithTimestampZero();

  void release();

  void queueInput(FrameInput inputFrame);

  void flush();

  FrameGraph getProcessor(int inputIndex);

  interface Listener {
    void onEnded(long finalFramePresentationTimeUs);

    void onError(FrameProcessingException exception);

    void onOutputFrameAvailableForRendering(long framePresentationTimeUs);

    void onOutputSizeChanged(int width, int height);
  }
}
