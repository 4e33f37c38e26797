package unnamed;

/** Owns result handlers: once it is destroyed, the results that they were waiting for are dropped. */
public interface HandlerOwner {
  boolean isDestroyed();
}
