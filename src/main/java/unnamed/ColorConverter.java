package unnamed;

import android.graphics.Rect;
import android.text.TextPaint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

/**
 * Paints for one colour. The fill, stroke and filter paints are shared and reset to the asked
 * colour on each call (UI thread only); the create* calls return new paints.
 */
public final class ColorConverter {
  private ColorConverter() { }

  private static final Paint FILL = new Paint(Paint.ANTI_ALIAS_FLAG);
  private static final Paint STROKE = new Paint(Paint.ANTI_ALIAS_FLAG);
  private static final Paint FILTER = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  private static final RectF TEMP_RECT = new RectF();

  static {
    FILL.setStyle(Paint.Style.FILL);
    STROKE.setStyle(Paint.Style.STROKE);
  }

  /** A paint that fills with color. */
  public static Paint toColorStateList(int color) {
    return getFillPaint(color);
  }

  /** A paint that draws a 1dp border in color. */
  public static Paint toBorderColorStateList(int color) {
    return getStrokePaint(color, DensityUtils.dp(1f));
  }

  public static Paint getFillPaint(int color) {
    FILL.setColor(color);
    return FILL;
  }

  public static Paint fillingPaint(int color) {
    return getFillPaint(color);
  }

  public static Paint fillPaint(int color) {
    return getFillPaint(color);
  }

  public static Paint colorPaint(int color) {
    return getFillPaint(color);
  }

  public static Paint toPaint(int color) {
    return porterDuffPaint(color);
  }

  /** A paint that tints what it draws (drawables, bitmaps) with color. */
  public static Paint porterDuffPaint(int color) {
    FILTER.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    return FILTER;
  }

  /** The icon paint: tinted with the theme's icon colour (33). */
  public static Paint iconPaint() {
    return porterDuffPaint(RippleDrawables.getThemeColorById(33));
  }

  public static Paint getIconPaint() {
    return iconPaint();
  }

  public static Paint getStrokePaint(int color, float width) {
    STROKE.setColor(color);
    STROKE.setStrokeWidth(width);
    return STROKE;
  }

  public static Paint createFillPaint(int color) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);
    return paint;
  }

  public static Paint createStrokePaint(int color, float width) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(color);
    paint.setStrokeWidth(width);
    return paint;
  }

  /** A new stroke paint 2dp wide. */
  public static Paint createDefaultStrokePaint(int color) {
    return createStrokePaint(color, DensityUtils.dp(2f));
  }

  public static RectF getTempRect() {
    return TEMP_RECT;
  }
  private static final TextPaint TEXT = new TextPaint(Paint.ANTI_ALIAS_FLAG);

  /** The shared text paint of the given size in dp (UI thread only). */
  public static TextPaint textPaint(float size) {
    TEXT.setTextSize(DensityUtils.dp(size));
    return TEXT;
  }

  /** The shared text paint of the given size in dp, in colour. */
  public static TextPaint coloredTextPaint(float size, int color) {
    TextPaint paint = textPaint(size);
    paint.setColor(color);
    return paint;
  }

  public static TextPaint getTextStyle(float size) {
    return textPaint(size);
  }

  public static TextPaint textStyle(float size) {
    return textPaint(size);
  }

  /** The colour to draw with for a theme colour: the same ARGB value. */
  public static int toDrawColor(int color) {
    return color;
  }

  /** A new text paint of size dp, as a text of its own keeps it. */
  public static TextPaint textStyle(int size) {
    return TextStyles.ofSize(size);
  }

  private static final Paint DEFAULT = new Paint(Paint.ANTI_ALIAS_FLAG);

  /** The stroke paint that arcs and rings start from: 2dp, round ends (UI thread only). */
  public static Paint getDefaultPaint() {
    DEFAULT.setStyle(Paint.Style.STROKE);
    DEFAULT.setStrokeCap(Paint.Cap.ROUND);
    DEFAULT.setStrokeWidth(DensityUtils.dp(2f));
    return DEFAULT;
  }
}
