/*
 * Replaces styled input with its plain characters; input without styles is accepted unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/** Takes pasted text without its styles. */
public class SpanStripFilter implements InputFilter {
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    // Returning null keeps unstyled input as typed.
    return source instanceof Spanned ? source.subSequence(start, end).toString() : null;
  }
}
