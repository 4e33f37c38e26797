package unnamed;

/**
 * Receives one value when a step finishes. The first commit's sending step named this type
 * ResultHandler, the name that the coroutines stand-in's cancellation callback already holds.
 */
public interface ValueCallback {
  void accept(Object value);
}
