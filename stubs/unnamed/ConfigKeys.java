package unnamed;

/** Stand-in for the configuration keys that {@link DefaultSettings} uses. */
public final class ConfigKeys {
  public static final String DEFAULT_SETTINGS = "default_settings";

  private ConfigKeys() {}
}
