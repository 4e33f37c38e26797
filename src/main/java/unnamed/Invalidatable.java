package unnamed;

/** Takes a message meant for it; returns whether it was handled. */
public interface Invalidatable {
  boolean consume(Object message);
}
