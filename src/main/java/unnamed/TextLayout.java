package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;

import org.drinkless.tdlib.TdApi;

/**
 * A piece of text laid out within a width, which its owner draws where it wants. Its colour is the
 * colour set's getShadowColor, the text colour of the sets that labels use.
 */
public class TextLayout {
  /** Centres the text between the left and right that draw is given. */
  public static final int GRAVITY_CENTER_HORIZONTAL = 2;

  private int maxWidth;
  private int gravity;
  private final TextPaint paint;
  private ShadowParams colors;
  private int maxLines = Integer.MAX_VALUE;
  private StaticLayout layout;
  private CharSequence text;
  private ViewHost viewHost;

  private TextLayout(Builder b) {
    this.gravity = b.gravity;
    this.colors = b.colors;
    this.maxLines = b.maxLines;
    this.text = b.text;
    this.paint = new TextPaint(b.style);
    if (b.bold) {
      paint.setTypeface(Typeface.DEFAULT_BOLD);
    }
    prepare(b.maxWidth);
  }

  /** Replaces the text and lays it out within maxWidth; parts are the text's tappable pieces (a plain text has none). */
  public void setText(int maxWidth, String text, TextPart[] parts) {
    this.text = text != null ? text : "";
    setMaxWidth(maxWidth);
  }

  /** Half the text's height: what to go up from a centre line to draw the text centred on it. */
  public int getCenterOffset() {
    return getHeight() / 2;
  }

  /**
   * A formatted text (its bold entities drawn bold) in style, coloured by colors, laid out by
   * prepare. The other arguments (none here) are its owner, media and click listener.
   */
  public TextLayout(Object owner, TdApi.FormattedText text, TextStyle style, ShadowParams colors, Object media, Object listener) {
    this.colors = colors;
    this.paint = style.toPaint();
    SpannableString spannable = new SpannableString(text.text);
    for (TdApi.TextEntity entity : text.entities) {
      if (entity.type instanceof TdApi.TextEntityTypeBold) {
        spannable.setSpan(new StyleSpan(Typeface.BOLD), entity.offset, entity.offset + entity.length, 0);
      }
    }
    this.text = spannable;
  }

  /** text in style, laid out within maxWidth; its colours come with setStyle. */
  public TextLayout(String text, TextStyle style, int maxWidth) {
    this.paint = style.toPaint();
    this.text = text;
    prepare(maxWidth);
  }

  /** text in style, coloured by colors; laid out once setMaxWidth gives its width. */
  public TextLayout(String text, TextStyle style, ShadowParams colors) {
    this.paint = style.toPaint();
    this.text = text;
    this.colors = colors;
  }

  /** Hears that the text's custom emoji were loaded (item: the view they were loaded for, if any). */
  public interface LoadListener {
    void onLoaded(TextLayout layout, ItemView item, TextLoadInfo info);
  }

  /** Starts loader (none: the text has nothing to load); listener hears when it is done. */
  public TextLayout setLoadListener(TextLoaders.Loader loader, LoadListener listener) {
    if (loader != null) {
      loader.load(info -> listener.onLoaded(this, null, info));
    }
    return this;
  }

  public TextLayout setMaxLines(int maxLines) {
    this.maxLines = maxLines;
    if (layout != null) {
      prepare(maxWidth);
    }
    return this;
  }

  /** The colours the text is drawn in. */
  public TextLayout setStyle(ShadowParams colors) {
    this.colors = colors;
    return this;
  }

  public String getText() {
    return text.toString();
  }

  public void setMaxWidth(int maxWidth) {
    prepare(maxWidth);
  }

  /** Drops the text and its layout. */
  public void performDestroy() {
    text = "";
    layout = null;
  }

  public void drawText(Canvas canvas, int x, int y, ShadowParams colors, float alpha) {
    draw(canvas, x, y, colors, alpha);
  }

  /** Draws the text; its custom emoji show as the characters they stand on (receiver: where their images would go). */
  public void drawTextWithMedia(Canvas canvas, int x, int y, ShadowParams colors, float alpha, ViewItemPool receiver) {
    draw(canvas, x, y, colors, alpha);
  }

  /** Hands the text's media to pool's receivers; a text without images hands none. */
  public void bindOverlay(ViewItemPool pool) { }

  public boolean onTouch(View view, MotionEvent event) {
    return onTouchEvent(view, event);
  }

  /** Sets or clears a flag; GRAVITY_CENTER_HORIZONTAL centres the lines. */
  public TextLayout setFlag(int flag, boolean enabled) {
    gravity = enabled ? gravity | flag : gravity & ~flag;
    return this;
  }

  public TextLayout setViewHost(ViewHost viewHost) {
    this.viewHost = viewHost;
    return this;
  }

  /** Lays the text out within width. */
  public void prepare(int width) {
    maxWidth = Math.max(0, width);
    layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, maxWidth).setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END).build();
  }

  /** Draws the text with its top left corner at x, y in its own colours. */
  public void draw(Canvas canvas, int x, int y) {
    drawAt(canvas, x, y);
  }

  /** A plain text has no tappable parts. */
  public boolean onTouchEvent(View view, MotionEvent event) {
    return false;
  }

  public boolean performLongPress(View view) {
    return false;
  }

  public int getMaxWidth() {
    return maxWidth;
  }

  /** The widest line's width. */
  public int getWidth() {
    if (layout == null) {
      return 0;
    }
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
    if (layout == null) {
      return;
    }
    int x = (gravity & GRAVITY_CENTER_HORIZONTAL) != 0 ? left + (right - left - getWidth()) / 2 : left + offset;
    ShadowParams set = colors != null ? colors : this.colors;
    paint.setColor(ColorUtils.withAlphaFactor(MathExtensionsKt.clampFloat(alpha), set.getShadowColor()));
    canvas.save();
    canvas.translate(x, top);
    layout.draw(canvas);
    canvas.restore();
  }

  public int getHeight() {
    return layout != null ? layout.getHeight() : 0;
  }

  /** Draws the text with its top left corner at x, y, in colors (the layout's own when null), faded by alpha. */
  public void draw(Canvas canvas, int x, int y, ShadowParams colors, float alpha) {
    draw(canvas, x, x + maxWidth, 0, y, colors, alpha);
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
