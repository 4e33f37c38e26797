// Stand-in for the camera library's empty camera capture result: only tags and a timestamp.
package unnamed;

public class CaptureResultStub implements Result2 {
  public final Attributes attributes;
  public final long timestamp;

  public CaptureResultStub (Attributes attributes, long timestamp) {
    this.attributes = attributes;
    this.timestamp = timestamp;
  }

  @Override
  public Attributes getAttributes () {
    return attributes;
  }

  @Override
  public long getTimestamp () {
    return timestamp;
  }

  @Override
  public void populate (RecordData.Builder builder) {
    builder.setAttribute("DateTimeStamp", String.valueOf(timestamp));
  }
}
