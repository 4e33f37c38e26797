package unnamed;

/** Stand-in for the compiler's synthetic access marker that {@link HashIterator}'s constructor takes; never used. */
public final class MapAccessTag {
  private MapAccessTag() {}
}
