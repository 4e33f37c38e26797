package unnamed;

import java.text.NumberFormat;

/** Formats numbers for display in the current locale. */
public final class ValueFormatter {
  private ValueFormatter() { }

  public static String format(int value) {
    return NumberFormat.getIntegerInstance(LayoutDirection.getCurrentLocale()).format(value);
  }
}
