package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The view that draws one message's bubble content (a UiContext): it lays the content out to its
 * width, draws it, hands it touches, and a long press to onInterceptTouch. Its pool holds the
 * receivers of the avatars that the content shows.
 */
public class DrawContext extends android.view.View {
  private final UiContext message;
  private final ViewItemPool avatars;
  private final GestureDetector longPress;
  private int laidOutWidth = -1;

  public DrawContext (Context context, UiContext message) {
    super(context);
    this.message = message;
    this.avatars = new ViewItemPool(this);
    message.setDrawView(this);
    this.longPress = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public void onLongPress (MotionEvent e) {
        message.onInterceptTouch(DrawContext.this, e.getX(), e.getY());
      }
    });
  }

  public UiContext getMessage () {
    return message;
  }

  /** Where the content's left edge and top lie in this view. */
  public int getContentPadding () {
    return 0;
  }

  public ViewItemPool getGiveawayAvatarsReceiver () {
    return avatars;
  }

  @Override
  protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    if (width != laidOutWidth) {
      laidOutWidth = width;
      message.onLayout(width);
      message.applyHighlight(avatars, false);
    }
    setMeasuredDimension(width, message.getContentHeight());
  }

  @Override
  protected void onDraw (Canvas canvas) {
    message.drawContent(this, canvas, message.getContentX(), 0, getWidth());
  }

  @Override
  public boolean onTouchEvent (MotionEvent event) {
    longPress.onTouchEvent(event);
    return message.onTouchEvent(this, event) || event.getAction() == MotionEvent.ACTION_DOWN;
  }
}
