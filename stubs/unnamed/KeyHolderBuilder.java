package unnamed;

/** Stand-in for the generated builder of {@link KeyHolder}: holds the value that the holder takes. */
public final class KeyHolderBuilder {
  public LocaleSet value;

  public static LocaleSet getValue(KeyHolderBuilder builder) {
    return builder.value;
  }
}
