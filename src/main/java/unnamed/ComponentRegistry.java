package unnamed;

public abstract class ComponentRegistry {
  public static LoggerCache component;

  /**
   * Synchronized on the class, so concurrent first calls through here create one factory, which
   * later calls reuse.
   */
  public static synchronized Component getComponent(CommonConfig commonConfig) {
    if (component == null) {
      component = new LoggerCache(null);
    }
    return (Component) component.get(commonConfig);
  }

  // The name is ignored; the "common" config is always requested.
  public static synchronized Component getComponentByName(String name) {
    return getComponent(CommonConfig.createCommonConfig("common").build());
  }
}
