package unnamed;

/** Picks the text to show among candidates. */
public final class TextFallback {
  private TextFallback() {
  }

  /** first unless it is empty, else second. */
  public static String firstNonEmpty(String first, String second) {
    return !TextUtilsKt.isNullOrEmpty(first) ? first : second;
  }
}
