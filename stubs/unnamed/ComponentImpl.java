package unnamed;

/** Stand-in for the components library's library-version value: a library name and its version. */
public final class ComponentImpl {
  public final String name;
  public final String version;

  public ComponentImpl(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public static ComponentImpl create(String name, String version) {
    return new ComponentImpl(name, version);
  }
}
