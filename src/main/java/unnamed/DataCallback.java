package unnamed;

/** Receives one item, e.g. each view of a host in turn. */
public interface DataCallback<T> {
  void handle(T item);
}
