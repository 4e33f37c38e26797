// Stand-in for the generated value class behind Transport.Frame.
package unnamed;

public final class FrameValue extends Transport.Frame {
  public final int frameType;
  public final long timestamp;

  public FrameValue (int frameType, long timestamp) {
    this.frameType = frameType;
    this.timestamp = timestamp;
  }

  @Override
  public int getFrameType () {
    return frameType;
  }

  @Override
  public long getTimestamp () {
    return timestamp;
  }

  @Override
  public boolean equals (Object o) {
    return o instanceof FrameValue && ((FrameValue) o).frameType == frameType && ((FrameValue) o).timestamp == timestamp;
  }

  @Override
  public int hashCode () {
    return frameType * 31 + Long.hashCode(timestamp);
  }
}
