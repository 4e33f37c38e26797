package unnamed;

/** Stand-in for the language runtime's marker type of synthetic default-argument constructors; never created. */
public final class ConstructorMarker {
  private ConstructorMarker() {}
}
