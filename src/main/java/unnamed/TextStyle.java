package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

/** A text look that several texts share: typeface and size in sp (scaled with the system font size when scalable). */
public class TextStyle {
  public final Typeface typeface;
  private float textSize = 15f;
  private boolean scalable;

  public TextStyle (Typeface typeface) {
    this.typeface = typeface;
  }

  public TextStyle setTextSize (float textSize) {
    this.textSize = textSize;
    return this;
  }

  public TextStyle setScalable (boolean scalable) {
    this.scalable = scalable;
    return this;
  }

  /** A paint that draws in this style. */
  public TextPaint toPaint () {
    TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    paint.setTypeface(typeface);
    float scale = scalable ? AppContext.get().getResources().getConfiguration().fontScale : 1f;
    paint.setTextSize(DensityUtils.dp(textSize * scale));
    return paint;
  }
}
