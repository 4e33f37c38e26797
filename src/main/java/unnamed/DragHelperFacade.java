package unnamed;

import android.view.View;

/** What a touch listener does by default on a touch's steps: nothing. */
public final class DragHelperFacade {
  private DragHelperFacade() { }

  public static void onTouchDown(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onTouchUp(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onTouchMove(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }

  public static void onLongPressCancel(TouchGestureDetector.TouchListener listener, View view, float x, float y) { }
}
