package unnamed;

/** Stand-in for the language runtime's unit value. */
public final class NoValue {
  public static final NoValue INSTANCE = new NoValue();

  private NoValue() {}
}
