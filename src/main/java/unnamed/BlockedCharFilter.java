/*
 * Scans each inserted range for characters in the blocked array and reports every one it finds.
 * With none, filter returns null, which InputFilter takes as keeping the input unchanged;
 * otherwise it returns the input without them. For example, typing "a#b" with '#' blocked gives
 * "ab".
 */
package unnamed;

import android.text.Spanned;

/** Keeps the given characters out of a text field and tells the callback about each one. */
public class BlockedCharFilter implements BlockingInputFilter {
  private final char[] blocked;
  private Callback callback;

  public BlockedCharFilter(char[] blocked) {
    this.blocked = blocked;
  }

  public final BlockedCharFilter setCallback(Callback callback) {
    this.callback = callback;
    return this;
  }

  private boolean isBlocked(char c) {
    for (char b : blocked) {
      if (b == c) {
        return true;
      }
    }
    return false;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    // Stays null until the first blocked character, so input with none allocates nothing.
    StringBuilder kept = null;
    for (int i = start; i < end; i++) {
      char c = source.charAt(i);
      if (isBlocked(c)) {
        if (kept == null) {
          // Copies only the run before the first blocked character; later kept characters are
          // appended one by one.
          kept = new StringBuilder(source.subSequence(start, i));
        }
        if (callback != null) {
          callback.onBlockedChar(this, source, start, end, dend - dstart, c);
        }
      } else if (kept != null) {
        kept.append(c);
      }
    }
    return kept;
  }
}
