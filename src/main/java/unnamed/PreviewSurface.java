package unnamed;

import android.content.Context;
import android.view.View;

/** The surface that the camera preview is drawn on; previewWidth is the width of the camera's frames. */
public class PreviewSurface extends View {
  public int previewWidth;

  public PreviewSurface(Context context) {
    super(context);
  }
}
