package unnamed;

import android.text.Spannable;

/** A styled range of a text: from start, length characters, shown with span. */
public class TextEntity {
  public final int start;
  public final int length;
  public final Object span;

  public TextEntity(int start, int length, Object span) {
    this.start = start;
    this.length = length;
    this.span = span;
  }

  public void apply(Spannable text) {
    text.setSpan(span, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }
}
