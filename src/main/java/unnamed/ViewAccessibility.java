package unnamed;

import android.view.View;

/** Makes a clickable row reachable and readable by accessibility services. */
public final class ViewAccessibility {
  private ViewAccessibility() { }

  public static void apply(View view) {
    view.setFocusable(true);
    view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
  }
}
