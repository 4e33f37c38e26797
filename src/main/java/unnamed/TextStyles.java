package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/** Text styles: the paint that a piece of text is measured and drawn with. */
public final class TextStyles {
  private TextStyles() { }

  /** The style of body text. */
  public static TextPaint defaultStyle() {
    return ofSize(15f);
  }

  /** A plain style whose text is size density-independent pixels high. */
  public static TextPaint ofSize(float size) {
    TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    paint.setTextSize(DensityUtils.dp(size));
    return paint;
  }
}
