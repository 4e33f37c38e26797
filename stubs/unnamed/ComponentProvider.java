package unnamed;

/** Stand-in for the component library's factory interface: makes a component from the locator. */
public interface ComponentProvider {
  Object create(ServiceLocator3 serviceLocator);
}
