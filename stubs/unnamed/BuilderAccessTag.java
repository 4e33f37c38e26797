package unnamed;

/** Stand-in for the generated code's marker parameter that keeps a value constructor for its builder. */
public final class BuilderAccessTag {
  private BuilderAccessTag() {}
}
