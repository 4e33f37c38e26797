/*
 * Strips every ISO control character except newline from inserted text, and makes a copy only when
 * something must be dropped.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** Drops control characters from what is typed or pasted; line breaks stay. */
public class ControlCharFilter implements InputFilter {
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    StringBuilder kept = null;
    for (int i = start; i < end; i++) {
      char c = source.charAt(i);
      boolean drop = Character.isISOControl(c) && c != '\n';
      if (drop && kept == null) {
        // At the first dropped char, copies the kept prefix: for "a\tb", kept becomes "a", then
        // "ab".
        kept = new StringBuilder(source.subSequence(start, i));
      } else if (!drop && kept != null) {
        kept.append(c);
      }
    }
    // Null tells the framework to accept the input unchanged.
    return kept;
  }
}
