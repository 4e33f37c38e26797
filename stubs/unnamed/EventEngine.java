package unnamed;

/** Stand-in for the telemetry library's logging engine: takes one event. */
public interface EventEngine {
  void dispatch(Event event);
}
