package unnamed;

import android.view.View;

/** An image receiver of one picture on a view, as sticker previews hold them. */
public class ImageHolder extends ItemTypeTwo {
  public ImageHolder(View view, int bufferSize) {
    super(view, bufferSize);
  }
}
