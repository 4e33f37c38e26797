/*
 * onTouch runs one gesture at a time. ACTION_DOWN records the start point and, when the listener
 * wants a long press, posts a delayed task on a main-thread handler. Moving past the touch slop,
 * lifting or cancelling removes that task. Once the task has run and the listener accepted it,
 * longPressed sends later moves and the release to the long-press callbacks instead of the click
 * path. The pending task and the gesture fields are shared without locking, so events are expected
 * on the main thread.
 */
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
  /**
   * What the detector asks and tells. The names that the detector calls default to the other names
   * that some listeners implement instead (needLongPress, needClickAt, onLongPressRequestedAt,
   * onClickTouchDown/Move/Up, onLongPressCancelled).
   */
  public interface TouchListener {
    /**
     * Each default forwards to the other name for the same callback, so a listener may override
     * either; onClickAt alone has no default.
     */
    default boolean needsLongPress(float x, float y) { return needLongPress(x, y); }

    default boolean canDragAt(float x, float y) { return false; }

    default boolean onLongPress(View view, float x, float y) { return onLongPressRequestedAt(view, x, y); }

    default boolean canClickAt(View view, float x, float y) { return needClickAt(view, x, y); }

    void onClickAt(View view, float x, float y);

    default void onTouchDown(View view, float x, float y) { onClickTouchDown(view, x, y); }

    default void onTouchUp(View view, float x, float y) { onClickTouchUp(view, x, y); }

    default void onLongPressCancel(View view, float x, float y) { onLongPressCancelled(view, x, y); }

    default void onTouchMove(View view, float x, float y) { onClickTouchMove(view, x, y); }

    default void onLongPressFinish(View view, float x, float y) { }

    default void onLongPressMove(View view, MotionEvent e, float dx, float dy, float x, float y) { }

    default long getLongPressDuration() { return DragHelperFacade.getLongPressDuration(this); }

    default boolean needClickAt(View view, float x, float y) { return true; }
    default boolean forceEnableVibration() { return DragHelperFacade.forceEnableVibration(this); }
    default boolean needLongPress(float x, float y) { return DragHelperFacade.needLongPress(this, x, y); }
    default void onClickTouchDown(View view, float x, float y) { }
    default void onClickTouchMove(View view, float x, float y) { }
    default void onClickTouchUp(View view, float x, float y) { }
    default boolean onLongPressRequestedAt(View view, float x, float y) { return DragHelperFacade.onLongPressRequestedAt(this, view, x, y); }
    default void onLongPressCancelled(View view, float x, float y) { }
    default boolean ignoreHapticFeedbackSettings(float x, float y) { return DragHelperFacade.ignoreHapticFeedbackSettings(this, x, y); }
  }

  private final TouchListener listener;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * The long-press task while it waits, or null when none is pending, so cancelLongPress knows
   * whether there is anything to remove.
   */
  private Runnable pendingLongPress;
  /**
   * True only after the listener accepted the long press; it is reset on down, up and cancel.
   */
  private boolean longPressed;
  /**
   * The point where the current gesture began: moves are measured from it, and the long press
   * reports it.
   */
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
          // The task clears its own reference first, so a later cancel does not try to remove a
          // task that already ran. It reports the down point, not where the finger is when the
          // delay ends.
          pendingLongPress = () -> {
            pendingLongPress = null;
            longPressed = listener.onLongPress(view, downX, downY);
          };
          handler.postDelayed(pendingLongPress, listener.getLongPressDuration());
        }
        // Returning true claims the gesture, so the view keeps receiving its moves and its
        // release.
        return true;
      case MotionEvent.ACTION_MOVE:
        if (longPressed) {
          listener.onLongPressMove(view, e, x - downX, y - downY, x, y);
        } else {
          listener.onTouchMove(view, x, y);
          // With a slop of 8 px, a move 6 px right and 6 px down is about 8.49 px away, so the
          // pending long press is cancelled.
          if (Math.hypot(x - downX, y - downY) > DensityUtils.touchSlop()) {
            cancelLongPress();
          }
        }
        return true;
      case MotionEvent.ACTION_UP:
        // Cancelled first so the delayed task cannot fire after the finger lifts.
        cancelLongPress();
        if (longPressed) {
          listener.onLongPressFinish(view, x, y);
        } else if (Math.hypot(x - downX, y - downY) <= DensityUtils.touchSlop() && listener.canClickAt(view, x, y)) {
          listener.onClickAt(view, x, y);
        }
        // Every release ends with onTouchUp, after the click or the long-press finish.
        listener.onTouchUp(view, x, y);
        longPressed = false;
        return true;
      case MotionEvent.ACTION_CANCEL:
        cancelLongPress();
        // A system cancel never clicks; an accepted long press ends through onLongPressCancel
        // instead.
        if (longPressed) {
          listener.onLongPressCancel(view, x, y);
        }
        listener.onTouchUp(view, x, y);
        longPressed = false;
        return true;
    }
    // Other actions, such as extra pointers, are not consumed.
    return false;
  }

  private void cancelLongPress() {
    if (pendingLongPress != null) {
      handler.removeCallbacks(pendingLongPress);
      pendingLongPress = null;
    }
  }

  /** The same as onTouch, under the name that views call. */
  public boolean onTouchEvent(View view, MotionEvent e) {
    return onTouch(view, e);
  }
}
