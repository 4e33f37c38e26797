// Stand-in for the media library's extractor input positions, the members that the copied forwarding input calls.
package unnamed;

public interface SeekableInput {
  long getPosition();

  long getPeekPosition();

  long getLength();

  void setRetryPosition(long position, Throwable e);
}
