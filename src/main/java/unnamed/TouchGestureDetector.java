package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tells a view's clicks from its long presses: a touch that stays within the touch slop and ends
 * before the long-press time is a click; one held longer, when the listener wants it, is a long
 * press that follows the finger until it is lifted.
 */
public class TouchGestureDetector {
  public interface TouchListener {
    boolean needClickAt(View view, float x, float y);
    void onClickAt(View view, float x, float y);
    default boolean forceEnableVibration() { return DragHelperFacade.forceEnableVibration(this); }
    default long getLongPressDuration() { return DragHelperFacade.getLongPressDuration(this); }
    default boolean needLongPress(float x, float y) { return DragHelperFacade.needLongPress(this, x, y); }
    default void onClickTouchDown(View view, float x, float y) { }
    default void onClickTouchMove(View view, float x, float y) { }
    default void onClickTouchUp(View view, float x, float y) { }
    default boolean onLongPressRequestedAt(View view, float x, float y) { return DragHelperFacade.onLongPressRequestedAt(this, view, x, y); }
    default void onLongPressMove(View view, MotionEvent e, float x, float y, float startX, float startY) { }
    default void onLongPressCancelled(View view, float x, float y) { }
    default void onLongPressFinish(View view, float x, float y) { }
    default boolean ignoreHapticFeedbackSettings(float x, float y) { return DragHelperFacade.ignoreHapticFeedbackSettings(this, x, y); }
  }

  public final TouchListener listener;
  private float startX, startY;
  private boolean tracking, longPressing;
  private View target;
  private final Runnable longPress = this::onLongPress;

  public TouchGestureDetector(TouchListener listener) {
    this.listener = listener;
  }

  public boolean onTouchEvent(View view, MotionEvent e) {
    float x = e.getX(), y = e.getY();
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN: {
        tracking = listener.needClickAt(view, x, y);
        longPressing = false;
        if (tracking) {
          startX = x;
          startY = y;
          target = view;
          listener.onClickTouchDown(view, x, y);
          if (listener.needLongPress(x, y)) {
            view.postDelayed(longPress, listener.getLongPressDuration());
          }
        }
        return tracking;
      }
      case MotionEvent.ACTION_MOVE: {
        if (longPressing) {
          listener.onLongPressMove(view, e, x, y, startX, startY);
        } else if (tracking) {
          if (Math.hypot(x - startX, y - startY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
            cancel(view, x, y);
          } else {
            listener.onClickTouchMove(view, x, y);
          }
        }
        return tracking || longPressing;
      }
      case MotionEvent.ACTION_UP: {
        view.removeCallbacks(longPress);
        if (longPressing) {
          longPressing = false;
          listener.onLongPressFinish(view, x, y);
          return true;
        }
        if (tracking) {
          tracking = false;
          listener.onClickTouchUp(view, x, y);
          listener.onClickAt(view, x, y);
          return true;
        }
        return false;
      }
      case MotionEvent.ACTION_CANCEL: {
        cancel(view, x, y);
        return false;
      }
    }
    return false;
  }

  private void cancel(View view, float x, float y) {
    view.removeCallbacks(longPress);
    if (longPressing) {
      longPressing = false;
      listener.onLongPressCancelled(view, x, y);
    } else if (tracking) {
      listener.onClickTouchUp(view, x, y);
    }
    tracking = false;
  }

  private void onLongPress() {
    if (tracking && listener.onLongPressRequestedAt(target, startX, startY)) {
      tracking = false;
      longPressing = true;
    }
  }
}
