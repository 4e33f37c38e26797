package unnamed;

/** Stand-in for the ML telemetry logger's event type, by which sends are throttled. */
public final class TraceKey {
  public final String name;

  public TraceKey(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
