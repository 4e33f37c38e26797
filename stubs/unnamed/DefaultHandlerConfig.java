package unnamed;

/** Stand-in for the default configuration that {@link HandlerFactory} loads. */
public final class DefaultHandlerConfig {
  public static final DefaultHandlerConfig INSTANCE = new DefaultHandlerConfig();

  private DefaultHandlerConfig() {}
}
