package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * The view of a whole message (not only its bubble content): it sizes the message to its width
 * less padding, draws it with its media into this view's receivers, and hands it touches; a press
 * that ends where it started is a tap.
 */
public class MessageContainer extends DrawContext {
  private final UiContext message;
  private final int padding = DensityUtils.dp(12f);
  private float downX, downY;

  public MessageContainer (Context context, UiContext message) {
    super(context, message);
    this.message = message;
  }

  @Override
  public int getContentPadding () {
    return padding;
  }

  /** The receivers of the images in the message's text. */
  public ViewItemPool getTextMediaReceiver () {
    return getGiveawayAvatarsReceiver();
  }

  @Override
  protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    message.fullWidth = width - padding * 2;
    message.onSizeChanged(message.fullWidth);
    message.drawOverlay(getTextMediaReceiver());
    setMeasuredDimension(width, message.calculateHeight() + padding * 2);
  }

  @Override
  protected void onDraw (Canvas canvas) {
    ViewItemPool pool = getGiveawayAvatarsReceiver();
    message.drawMessage(this, canvas, padding, padding, message.fullWidth, pool.obtainTypeTwoItem(0), pool.obtainTypeTwoItem(1));
  }

  @Override
  public boolean onTouchEvent (MotionEvent event) {
    boolean handled = message.onTouchEvent(this, event);
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
      downY = event.getY();
      return true;
    }
    if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) < DensityUtils.touchSlop() && Math.abs(event.getY() - downY) < DensityUtils.touchSlop()) {
      return message.onTap(this, event.getX(), event.getY()) || handled;
    }
    return handled;
  }
}
