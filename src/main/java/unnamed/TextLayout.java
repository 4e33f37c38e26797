package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * A piece of text laid out within a width, which its owner draws where it wants. Its colour is the
 * colour set's getShadowColor, the text colour of the sets that labels use.
 */
public class TextLayout {
  /** Centres the text between the left and right that draw is given. */
  public static final int GRAVITY_CENTER_HORIZONTAL = 2;

  private int maxWidth;
  private final int gravity;
  private final TextPaint paint;
  private final ShadowParams colors;
  private final int maxLines;
  private String text;
  private StaticLayout layout;

  private TextLayout(Builder b) {
    this.gravity = b.gravity;
    this.colors = b.colors;
    this.maxLines = b.maxLines;
    this.text = b.text;
    this.paint = new TextPaint(b.style);
    if (b.bold) {
      paint.setTypeface(Typeface.DEFAULT_BOLD);
    }
    setMaxWidth(b.maxWidth);
  }

  /** Lays the text out again within maxWidth. */
  public void setMaxWidth(int maxWidth) {
    this.maxWidth = Math.max(0, maxWidth);
    this.layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, this.maxWidth)
      .setMaxLines(maxLines)
      .setEllipsize(TextUtils.TruncateAt.END)
      .build();
  }

  /** Replaces the text and lays it out within maxWidth; parts are the text's tappable pieces (a plain text has none). */
  public void setText(int maxWidth, String text, TextPart[] parts) {
    this.text = text != null ? text : "";
    setMaxWidth(maxWidth);
  }

  public String getText() {
    return text;
  }

  /** Half the text's height: what to go up from a centre line to draw the text centred on it. */
  public int getCenterOffset() {
    return getHeight() / 2;
  }

  /** Drops the text. */
  public void performDestroy() {
    setText(maxWidth, "", null);
  }

  public int getMaxWidth() {
    return maxWidth;
  }

  /** The widest line's width. */
  public int getWidth() {
    float width = 0;
    for (int i = 0; i < layout.getLineCount(); i++) {
      width = Math.max(width, layout.getLineWidth(i));
    }
    return (int) Math.ceil(width);
  }

  /**
   * Draws the text with its top at top, from left (moved by offset), or centred between left and
   * right with GRAVITY_CENTER_HORIZONTAL; colors replaces the layout's own colour set when not null,
   * and alpha fades the text.
   */
  public void draw(Canvas canvas, int left, int right, int offset, int top, ShadowParams colors, float alpha) {
    int x = gravity == GRAVITY_CENTER_HORIZONTAL ? left + (right - left - getWidth()) / 2 : left + offset;
    ShadowParams set = colors != null ? colors : this.colors;
    paint.setColor(ColorUtils.withAlphaFactor(MathExtensionsKt.clampFloat(alpha), set.getShadowColor()));
    canvas.save();
    canvas.translate(x, top);
    layout.draw(canvas);
    canvas.restore();
  }

  public int getHeight() {
    return layout.getHeight();
  }

  /** Draws the text with its top left corner at x, y, in colors (the layout's own when null), faded by alpha. */
  public void draw(Canvas canvas, int x, int y, ShadowParams colors, float alpha) {
    draw(canvas, x, x + maxWidth, 0, y, colors, alpha);
  }

  /** Draws the text with its top left corner at x, y. */
  public void draw(Canvas canvas, int x, int y) {
    drawAt(canvas, x, y);
  }

  /** Draws the text with its top left corner at x, y. */
  public void drawAt(Canvas canvas, int x, int y) {
    draw(canvas, x, x + maxWidth, 0, y, null, 1f);
  }

  /** Lays out text within maxWidth in style, coloured by colors. */
  public static final class Builder {
    private final String text;
    private final int maxWidth;
    private final TextPaint style;
    private final ShadowParams colors;
    private boolean bold;
    private int gravity;
    private int maxLines = Integer.MAX_VALUE;

    public Builder(String text, int maxWidth, TextPaint style, ShadowParams colors) {
      this.text = text != null ? text : "";
      this.maxWidth = maxWidth;
      this.style = style;
      this.colors = colors;
    }

    public Builder bold() {
      bold = true;
      return this;
    }

    public Builder gravity(int gravity) {
      this.gravity = gravity;
      return this;
    }

    /** Cuts text that doesn't fit with an ellipsis at its end, as every layout does. */
    public Builder ellipsize() {
      return this;
    }

    public Builder singleLine() {
      return maxLines(1);
    }

    public Builder maxLines(int maxLines) {
      this.maxLines = maxLines;
      return this;
    }

    public TextLayout build() {
      return new TextLayout(this);
    }
  }
}
