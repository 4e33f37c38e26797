package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the camera preview's surface as its first child. */
public class PreviewLayout extends FrameLayout {
  public PreviewLayout(Context context) {
    super(context);
  }
}
