/*
 * Default behaviour for TouchGestureDetector.TouchListener callbacks, as static methods that take
 * the listener: each touch step does nothing, each boolean query answers false, and the long-press
 * delay is the system's long-press timeout. None of the methods uses its arguments, so a listener
 * that delegates here keeps no state and reacts to no touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import android.view.View;

/** What a touch listener does by default on a touch's steps: nothing. */
public final class DragHelperFacade {
  private DragHelperFacade() { }

  public static void onTouchDown(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onTouchUp(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onTouchMove(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onLongPressCancel(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static boolean forceEnableVibration(TouchGestureDetector.TouchListener listener) {
    // Vibration is not forced unless a listener overrides this.
    return false;
  }

  public static long getLongPressDuration(TouchGestureDetector.TouchListener listener) {
    // The platform's default in milliseconds, so a listener that doesn't override this gets the
    // standard long-press delay.
    return ViewConfiguration.getLongPressTimeout();
  }

  public static boolean needLongPress(TouchGestureDetector.TouchListener listener, float x, float y) {
    // Answers false for any point.
    return false;
  }

  public static void onClickTouchDown(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onClickTouchMove(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onClickTouchUp(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onLongPressCancelled(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onLongPressFinish(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static boolean onLongPressRequestedAt(TouchGestureDetector.TouchListener listener, View view, float x, float y) {
    return false;
  }

  public static void onLongPressMove(TouchGestureDetector.TouchListener listener, View view, MotionEvent e, float x, float y, float startX, float startY) { }

  public static boolean ignoreHapticFeedbackSettings(TouchGestureDetector.TouchListener listener, float x, float y) {
    return false;
  }
}
