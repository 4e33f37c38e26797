package unnamed;

/** Texts that several places show. */
public final class StringIds {
  private StringIds() { }

  public static final int ERROR_GENERIC = R.string.ErrorGeneric;
}
