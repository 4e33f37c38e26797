/*
 * Shows one media item large, in one of two forms. A MediaPreviewItem is drawn by a MediaCellView.
 * A MediaItem becomes a picture over a label: any transform picture appears at once, then the full
 * file is downloaded and decoded behind a spinner. Each setMedia replaces the previous children.
 * Closing the previous loader drops its late callbacks. performDestroy closes the loader and
 * clears the views and references.
 */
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
    // Drops the previous content so that only one cell is shown.
    removeAllViews();
    cell = new MediaCellView(getContext());
    cell.setMedia(media);
    addView(cell, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  // A picture of the viewer popup: what is at hand at once, then the full picture, downloaded
  // and decoded; the line under it gives the caption, or why there is no picture.

  private ImageLoader loader;
  /**
   * Read only when the full bitmap arrives, so it changes the label only if it is set before then.
   */
  private boolean animationEnabled;
  public android.widget.ImageView picture;
  public android.widget.TextView label;

  /** The animation's file is there: the picture is marked as one that plays. */
  public void enableAnimation() {
    animationEnabled = true;
  }

  public void setMedia(MediaItem media) {
    removeAllViews();
    // Closing the earlier loader makes that loader's download callback return early, so it cannot
    // write into the new views.
    if (loader != null) {
      loader.close();
    }
    android.widget.LinearLayout column = new android.widget.LinearLayout(getContext());
    column.setOrientation(android.widget.LinearLayout.VERTICAL);
    column.setBackgroundColor(RippleDrawables.getThemeColorById(1));
    picture = new android.widget.ImageView(getContext());
    picture.setAdjustViewBounds(true);
    picture.setMinimumHeight(DensityUtils.dp(160f));
    column.addView(picture, new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    label = new android.widget.TextView(getContext());
    label.setPadding(DensityUtils.dp(16f), DensityUtils.dp(8f), DensityUtils.dp(16f), DensityUtils.dp(8f));
    label.setTextColor(RippleDrawables.getThemeColorById(21));
    column.addView(label);
    addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    // The transform's picture is decoded non-square and shown before any download.
    if (media.getTransform() != null) {
      media.getTransform().setDecodeSquare(false);
      picture.setImageBitmap(media.getTransform().decode());
    }
    // Without a full file there is no spinner and no download; only the label explains.
    if (media.full == null) {
      label.setText(R.string.mediaNoPicture);
      return;
    }
    android.view.View spinner = CanvasUtils.createProgressView(getContext(), new LayoutParams(DensityUtils.dp(48f), DensityUtils.dp(48f), android.view.Gravity.CENTER));
    addView(spinner);
    loader = new ImageLoader();
    // The lambdas capture this local copy, so they test the loader of this call, not whatever the
    // field holds later.
    ImageLoader loader = this.loader;
    media.client.files().download(media.full, (file, error) -> {
      if (loader.isClosed()) {
        return;
      }
      // The spinner goes away on both outcomes; an error's message goes into the label.
      removeView(spinner);
      if (error != null) {
        label.setText(error.message);
        return;
      }
      ImageFile full = new ImageFile(media.client, file);
      full.setDecodeSquare(false);
      loader.load(full, bitmap -> {
        // A null bitmap means the decode failed.
        if (bitmap == null) {
          label.setText(R.string.mediaNoPicture);
          return;
        }
        picture.setImageBitmap(bitmap);
        String caption = media.caption != null ? media.caption : "";
        // A caption of "Cat" gives mediaAnimation with "Cat" once enableAnimation has been called,
        // and plain "Cat" otherwise. A null caption gives "".
        label.setText(animationEnabled ? LayoutDirection.formatString(R.string.mediaAnimation, caption) : caption);
      });
    });
  }

  @Override
  public void performDestroy() {
    // Closing the loader stops pending callbacks from touching views after destroy.
    if (loader != null) {
      loader.close();
    }
    removeAllViews();
    cell = null;
    forceTouchContext = null;
  }
}
