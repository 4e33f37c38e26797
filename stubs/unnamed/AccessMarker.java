package unnamed;

/** Stand-in for a compiler-made constructor-access marker; never instantiated, passed as null. */
public final class AccessMarker {
  private AccessMarker() {}
}
