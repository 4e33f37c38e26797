package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text view of the account's rich texts: plain text with styled ranges (entities), coloured by a
 * theme colour id.
 */
public class ProgressStyle extends NonScrollableTextView implements Destroyable {
  public final AccountContext client;
  private int textColorId;

  public ProgressStyle(Context context, AccountContext client) {
    super(context);
    this.client = client;
  }

  public void setTextColorId(int colorId) {
    this.textColorId = colorId;
    setTextColor(RippleDrawables.getThemeColorById(colorId));
  }

  public int getTextColorId() {
    return textColorId;
  }

  /** Shows text with its entities applied; animated changes are shown at once. */
  public void setText(CharSequence text, TextEntity[] entities, boolean animated) {
    if (entities == null || entities.length == 0) {
      setText(text);
      return;
    }
    SpannableString spannable = new SpannableString(text);
    for (TextEntity entity : entities) {
      entity.apply(spannable);
    }
    setText(spannable);
  }

  /** Shows text with its spans; the spans that are clickable answer taps. */
  public void setFormattedText(String text, TextEntitySpan[] spans, boolean animated) {
    setText(text, spans, animated);
    setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
  }

  /** Shows text with its entities; links among them answer taps. */
  public void setFormattedText(CharSequence text, TextEntity[] entities, boolean animated) {
    setText(text, entities, animated);
    setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
  }

  /** Whether the view was laid out for width, so its measured height holds for that width. */
  public boolean fitsWidth(int width) {
    return getLayout() != null && getMeasuredWidth() == width;
  }

  /** The height of text at textSizeDp, wrapped at width pixels. */
  public static int measureHeight(ChatContext context, CharSequence text, int flags, float textSizeDp, int width) {
    TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    paint.setTextSize(DensityUtils.dp(textSizeDp));
    return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
      .setAlignment(Layout.Alignment.ALIGN_NORMAL)
      .build()
      .getHeight();
  }

  @Override
  public void performDestroy() {
    setText(null);
  }

  /** A step of a gesture over the text (ProgressListenerAdapter tells it) redraws the text. */
  public static void handleUpdate(ProgressStyle owner, GestureDetector gesture) {
    owner.invalidate();
  }
}
