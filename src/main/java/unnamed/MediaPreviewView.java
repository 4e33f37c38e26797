package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A large preview of one media item, as a long press or the media viewer shows it. */
public class MediaPreviewView extends FrameLayout implements Destroyable {
  private ForceTouchPopup.ForceTouchContext forceTouchContext;
  private MediaCellView cell;

  public MediaPreviewView(Context context) {
    super(context);
  }

  public void setBoundForceTouchContext(ForceTouchPopup.ForceTouchContext context) {
    this.forceTouchContext = context;
  }

  public void setMedia(MediaPreviewItem media) {
    removeAllViews();
    cell = new MediaCellView(getContext());
    cell.setMedia(media);
    addView(cell, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public void performDestroy() {
    removeAllViews();
    cell = null;
    forceTouchContext = null;
  }
}
