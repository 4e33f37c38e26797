package org.thunderdog.challegram.widget;

import android.content.Context;
import android.widget.TextView;

/** A text view of a row's label, whose scrolling can be turned off so long labels stay put. */
public class EmojiTextView extends TextView {
  private boolean scrollDisabled;

  public EmojiTextView(Context context) {
    super(context);
  }

  public void setScrollDisabled(boolean disabled) {
    this.scrollDisabled = disabled;
  }

  @Override
  public void scrollTo(int x, int y) {
    if (!scrollDisabled) {
      super.scrollTo(x, y);
    }
  }
}
