// Stand-in for the media library's frame processing failure (androidx.media3.common.VideoFrameProcessingException).
package unnamed;

public class FrameProcessingException extends Exception {
  public FrameProcessingException(String message) {
    super(message);
  }

  public FrameProcessingException(Throwable cause) {
    super(cause);
  }
}
