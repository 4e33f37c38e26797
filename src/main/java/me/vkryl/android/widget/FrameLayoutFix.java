/*
 * Static helpers build FrameLayout.LayoutParams from a size, optionally a gravity, and optionally
 * four margins.
 */
package me.vkryl.android.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The app's FrameLayout, with short builders of its layout params. */
public class FrameLayoutFix extends FrameLayout {
  public FrameLayoutFix(Context context) {
    super(context);
  }

  public static FrameLayout.LayoutParams newParams(int width, int height) {
    return new FrameLayout.LayoutParams(width, height);
  }

  public static FrameLayout.LayoutParams newParams(int width, int height, int gravity) {
    return new FrameLayout.LayoutParams(width, height, gravity);
  }

  /**
   * Margins are in pixels, as setMargins takes them; newParams(MATCH_PARENT, 48, Gravity.TOP, 0,
   * 8, 0, 0) gives a 48-pixel bar placed 8 pixels below the top.
   */
  public static FrameLayout.LayoutParams newParams(int width, int height, int gravity, int left, int top, int right, int bottom) {
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);
    params.setMargins(left, top, right, bottom);
    return params;
  }
}
