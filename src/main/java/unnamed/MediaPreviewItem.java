package unnamed;

import android.content.Context;
import android.view.View;

import org.drinkless.tdlib.TdApi;

/**
 * A found message's photo, video, GIF or video note as the media grid shows it: its kind, how its
 * preview is cropped and sized, and whether its file is loaded.
 */
public class MediaPreviewItem implements PreviewItem {
  public static final int TYPE_PHOTO = 1, TYPE_VIDEO = 2, TYPE_GIF = 3, TYPE_VIDEO_NOTE = 8;

  /** How the preview image is cut: square-cropped and scaled to the cell. */
  public static class PreviewFile {
    public boolean squareCrop, scaled;

    public void setSquareCrop(boolean squareCrop) {
      this.squareCrop = squareCrop;
    }

    public void setScaled(boolean scaled) {
      this.scaled = scaled;
    }
  }

  public final Context context;
  public final AccountContext client;
  private final TdApi.Message message;
  private final int type;
  private final PreviewFile previewFile = new PreviewFile();
  private int scaleType, size;
  private boolean needsOverlay, autoPlay, loaded;

  private MediaPreviewItem(Context context, AccountContext client, TdApi.Message message, int type) {
    this.context = context;
    this.client = client;
    this.message = message;
    this.type = type;
  }

  /** The item for message's media, or null when it holds none that the grid shows. */
  public static MediaPreviewItem create(Context context, AccountContext client, TdApi.Message message) {
    switch (message.content.getConstructor()) {
      case TdApi.MessagePhoto.CONSTRUCTOR:
        return new MediaPreviewItem(context, client, message, TYPE_PHOTO);
      case TdApi.MessageVideo.CONSTRUCTOR:
        return new MediaPreviewItem(context, client, message, TYPE_VIDEO);
      case TdApi.MessageAnimation.CONSTRUCTOR:
        return new MediaPreviewItem(context, client, message, TYPE_GIF);
      case TdApi.MessageVideoNote.CONSTRUCTOR:
        return new MediaPreviewItem(context, client, message, TYPE_VIDEO_NOTE);
      default:
        return null;
    }
  }

  public static MediaPreviewItem copyOf(MediaPreviewItem item) {
    return duplicate(item, true);
  }

  /** A copy of item with its preview and load state; with keepLayout, also its size and overlay. */
  public static MediaPreviewItem duplicate(MediaPreviewItem item, boolean keepLayout) {
    MediaPreviewItem copy = new MediaPreviewItem(item.context, item.client, item.message, item.type);
    copy.previewFile.squareCrop = item.previewFile.squareCrop;
    copy.previewFile.scaled = item.previewFile.scaled;
    copy.loaded = item.loaded;
    if (keepLayout) {
      copy.scaleType = item.scaleType;
      copy.size = item.size;
      copy.needsOverlay = item.needsOverlay;
    }
    return copy;
  }

  @Override
  public TdApi.Message getMessage() {
    return message;
  }

  public int getType() {
    return type;
  }

  public boolean isVideo() {
    return type == TYPE_VIDEO;
  }

  public PreviewFile getPreviewFile() {
    return previewFile;
  }

  public void setScaleType(int scaleType) {
    this.scaleType = scaleType;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public boolean needsOverlay() {
    return needsOverlay;
  }

  public void setNeedsOverlay(boolean needsOverlay) {
    this.needsOverlay = needsOverlay;
  }

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public int getDate() {
    return message.date;
  }

  public boolean isLoaded() {
    return loaded;
  }

  /** Loads the file; the client stand-in keeps media files at hand, so it is loaded at once. */
  public void startLoading(View view) {
    loaded = true;
    view.invalidate();
  }

  /** A tap on the download button in the cell's centre starts loading; other taps are not taken. */
  public boolean handleClick(View view, float x, float y) {
    float radius = DensityUtils.dp(24f);
    if (!loaded && Math.hypot(x - view.getWidth() / 2f, y - view.getHeight() / 2f) <= radius) {
      startLoading(view);
      return true;
    }
    return false;
  }
}
