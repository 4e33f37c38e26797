package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;

/** Converts density-independent sizes to pixels and reports the display's measures. */
public final class DensityUtils {
  private DensityUtils() { }

  private static DisplayMetrics metrics() {
    return AppContext.get().getResources().getDisplayMetrics();
  }

  /** Pixels for dp density-independent pixels, rounded up so that a non-zero size stays visible. */
  public static int dp(float dp) {
    return (int) Math.ceil(dp * metrics().density);
  }

  public static int dpToPx(float dp) {
    return dp(dp);
  }

  public static int toPixels(int dp) {
    return dp(dp);
  }

  /** The status bar's height, which the system reserves at the top of the window. */
  public static int spacing() {
    Resources res = AppContext.get().getResources();
    int id = res.getIdentifier("status_bar_height", "dimen", "android");
    return id != 0 ? res.getDimensionPixelSize(id) : 0;
  }

  public static int getDisplayWidth() {
    return metrics().widthPixels;
  }

  public static int getDisplayHeight() {
    return metrics().heightPixels;
  }

  public static int getScreenWidth() {
    return getDisplayWidth();
  }

  public static int getWindowWidth() {
    return getDisplayWidth();
  }

  public static int getWindowHeight() {
    return getDisplayHeight();
  }

  /** The height of the whole display, for a view in full screen. */
  public static int getFullscreenHeight() {
    return getDisplayHeight();
  }

  /** The height of a preview popup's content. */
  public static int getDefaultPreviewHeight() {
    return getDisplayHeight() / 2;
  }

  public static int getSmallestSide() {
    return Math.min(getDisplayWidth(), getDisplayHeight());
  }

  public static int getScreenMinSize() {
    return getSmallestSide();
  }

  public static int touchSlop() {
    return ViewConfiguration.get(AppContext.get()).getScaledTouchSlop();
  }

  /** The display's refresh rate in frames a second. */
  public static float getFrameRate() {
    DisplayManager manager = (DisplayManager) AppContext.get().getSystemService(Context.DISPLAY_SERVICE);
    Display display = manager != null ? manager.getDisplay(Display.DEFAULT_DISPLAY) : null;
    float rate = display != null ? display.getRefreshRate() : 0f;
    return rate > 0f ? rate : 60f;
  }

  /** A grid cell's side: the smallest side split into columns, at most maxDp. */
  public static int getCellSize(float maxDp, float columns) {
    return Math.min(dp(maxDp), (int) (getSmallestSide() / columns));
  }

  /** size grown by extraDp density-independent pixels. */
  public static int adjustSize(int size, int extraDp) {
    return size + dp(extraDp);
  }
}
