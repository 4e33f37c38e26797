package unnamed;

/** Holds one timestamp, starting at the value it is created with. */
public final class TimestampTracker {
  public long timestamp;

  public TimestampTracker(long timestamp) {
    this.timestamp = timestamp;
  }
}
