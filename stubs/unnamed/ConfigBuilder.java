package unnamed;

/** Stand-in for the builder that {@link ConfigHolder} is made from: a config value, a request id and a callback. */
public class ConfigBuilder {
  public ConfigValue config;
  public Integer requestId;
  public ConfigCallback callback;

  public static ConfigValue accessConfig(ConfigBuilder builder) {
    return builder.config;
  }

  public static Integer accessRequestId(ConfigBuilder builder) {
    return builder.requestId;
  }

  public static ConfigCallback accessCallback(ConfigBuilder builder) {
    return builder.callback;
  }
}
