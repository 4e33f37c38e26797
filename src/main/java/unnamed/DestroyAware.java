package unnamed;

/** Something drawn that can be asked to redraw. */
public interface DestroyAware {
  void invalidate();
}
