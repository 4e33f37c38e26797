package unnamed;

/** Stand-in for the dependency-injection library's provider interface (one of its names in the files). */
public interface Supplier2 {
  Object get();
}
