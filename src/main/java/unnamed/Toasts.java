package unnamed;

import android.widget.Toast;

/** Short messages over the window. */
public final class Toasts {
  private Toasts() { }

  /** duration: 0 short, 1 long. */
  public static void showMessage(int resId, int duration) {
    Toast.makeText(AppContext.get(), resId, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
  }
}
