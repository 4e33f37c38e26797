package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import org.drinkless.tdlib.TdApi;

/** An image receiver for a message sender's avatar: while no photo is in, it draws the sender's placeholder circle with initials. */
public class AvatarItem extends ItemTypeTwo {
  private final Paint placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private AvatarPlaceholder.Metadata placeholder;
  private float savedAlpha = 1f;

  public AvatarItem (View view) {
    super(view, 1);
  }

  /** Shows sender's avatar; flags are the request's options (0: none). */
  public void requestSender (AccountContext tdlib, TdApi.MessageSender sender, int flags) {
    this.placeholder = new SenderAvatar(tdlib, 0, sender).getPlaceholder();
    invalidate();
  }

  public boolean needsPlaceholder () {
    return !isReady();
  }

  public void drawPlaceholder (Canvas c) {
    if (placeholder == null || getWidth() == 0) {
      return;
    }
    float radius = Math.min(getWidth(), getHeight()) / 2f;
    float cx = getLeft() + getWidth() / 2f, cy = getTop() + getHeight() / 2f;
    placeholderPaint.setColor(ColorUtils.withAlphaFactor(getAlpha(), placeholder.getColor()));
    c.drawCircle(cx, cy, radius, placeholderPaint);
    if (placeholder.letters != null) {
      placeholderPaint.setColor(ColorUtils.withAlphaFactor(getAlpha(), Color.WHITE));
      placeholderPaint.setTextSize(radius * 0.8f);
      placeholderPaint.setTextAlign(Paint.Align.CENTER);
      c.drawText(placeholder.letters, cx, cy - (placeholderPaint.ascent() + placeholderPaint.descent()) / 2, placeholderPaint);
    }
  }

  /** Without a photo nothing is drawn over the placeholder. */
  @Override
  public void drawBase (Canvas c) { }

  /** Fades the avatar by factor until restoreAlpha. */
  public void setAlphaFactor (float factor) {
    savedAlpha = getAlpha();
    setAlpha(savedAlpha * factor);
  }

  public void restoreAlpha () {
    setAlpha(savedAlpha);
  }
}
