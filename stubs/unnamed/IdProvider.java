package unnamed;

/** Stand-in for the ML telemetry logger's id source that the reporter falls back on. */
public interface IdProvider {
  String getId();
}
