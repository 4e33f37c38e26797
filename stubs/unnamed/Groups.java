package unnamed;

/** Stand-in for the group type that {@link GroupHelper} takes. */
public final class Groups {
  private Groups() {}

  public static class Group {
  }
}
