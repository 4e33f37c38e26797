package unnamed;

/** Receives one value when a step finishes. */
public interface ValueCallback {
  void accept(Object value);
}
