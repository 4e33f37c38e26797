package unnamed;

/** Stand-in for the dependency-injection library's provider interface: gives an instance on each get. */
public interface Provider {
  Object get();
}
