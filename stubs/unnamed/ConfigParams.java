package unnamed;

/** Stand-in for the compiler's synthetic access marker that {@link ConfigHolder}'s constructor takes; never used. */
public final class ConfigParams {
  private ConfigParams() {}
}
