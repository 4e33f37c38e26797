package unnamed;

/** Stand-in for the dependency-injection library's typed provider interface (factories implement it). */
public interface Supplier3<T> {
  T get();
}
