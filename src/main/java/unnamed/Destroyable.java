package unnamed;

/** An object that holds resources (listeners, animations, files) until it is destroyed. */
public interface Destroyable {
  void performDestroy();
}
