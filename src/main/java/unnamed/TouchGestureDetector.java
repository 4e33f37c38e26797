package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a view's touches into a listener's taps, long presses and moves: a tap that ends where it
 * began clicks; held for the listener's long-press duration, it long-presses, and the moves and the
 * release that follow go to the long press.
 */
public class TouchGestureDetector implements View.OnTouchListener {
  public interface TouchListener {
    boolean needsLongPress(float x, float y);

    boolean canDragAt(float x, float y);

    boolean onLongPress(View view, float x, float y);

    boolean canClickAt(View view, float x, float y);

    void onClickAt(View view, float x, float y);

    void onTouchDown(View view, float x, float y);

    void onTouchUp(View view, float x, float y);

    void onLongPressCancel(View view, float x, float y);

    void onTouchMove(View view, float x, float y);

    void onLongPressFinish(View view, float x, float y);

    void onLongPressMove(View view, MotionEvent e, float dx, float dy, float x, float y);

    long getLongPressDuration();
  }

  private final TouchListener listener;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private Runnable pendingLongPress;
  private boolean longPressed;
  private float downX, downY;

  public TouchGestureDetector(TouchListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onTouch(View view, MotionEvent e) {
    float x = e.getX(), y = e.getY();
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = x;
        downY = y;
        longPressed = false;
        listener.onTouchDown(view, x, y);
        if (listener.needsLongPress(x, y)) {
          pendingLongPress = () -> {
            pendingLongPress = null;
            longPressed = listener.onLongPress(view, downX, downY);
          };
          handler.postDelayed(pendingLongPress, listener.getLongPressDuration());
        }
        return true;
      case MotionEvent.ACTION_MOVE:
        if (longPressed) {
          listener.onLongPressMove(view, e, x - downX, y - downY, x, y);
        } else {
          listener.onTouchMove(view, x, y);
          if (Math.hypot(x - downX, y - downY) > DensityUtils.touchSlop()) {
            cancelLongPress();
          }
        }
        return true;
      case MotionEvent.ACTION_UP:
        cancelLongPress();
        if (longPressed) {
          listener.onLongPressFinish(view, x, y);
        } else if (Math.hypot(x - downX, y - downY) <= DensityUtils.touchSlop() && listener.canClickAt(view, x, y)) {
          listener.onClickAt(view, x, y);
        }
        listener.onTouchUp(view, x, y);
        longPressed = false;
        return true;
      case MotionEvent.ACTION_CANCEL:
        cancelLongPress();
        if (longPressed) {
          listener.onLongPressCancel(view, x, y);
        }
        listener.onTouchUp(view, x, y);
        longPressed = false;
        return true;
    }
    return false;
  }

  private void cancelLongPress() {
    if (pendingLongPress != null) {
      handler.removeCallbacks(pendingLongPress);
      pendingLongPress = null;
    }
  }
}
