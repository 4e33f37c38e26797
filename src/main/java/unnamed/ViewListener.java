package unnamed;

/** A view, or a listener for a host's views, that takes messages sent to the host. */
public interface ViewListener {
  boolean consume(Object message);
}
