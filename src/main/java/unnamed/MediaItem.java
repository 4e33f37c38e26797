package unnamed;

import android.content.Context;

import org.drinkless.tdlib.TdApi;

/**
 * One picture as the viewer popup shows it: a photo, an animation (its thumbnail), a profile photo
 * or a chat photo. The preview file is the small copy that may be at hand; the full file is the
 * picture that the viewer gets, downloading it when needed.
 */
public class MediaItem {
  public static final int TYPE_PHOTO = 0, TYPE_ANIMATION = 1, TYPE_PROFILE_PHOTO = 2, TYPE_CHAT_PHOTO = 3;

  public final Context context;
  public final AccountContext client;
  public final int type;
  public final long id;
  public final TdApi.File preview;
  public final TdApi.File full;
  public final String caption;
  private Transform transform;
  private boolean previewMode;

  private MediaItem(Context context, AccountContext client, int type, long id, TdApi.File preview, TdApi.File full, TdApi.FormattedText caption) {
    this.context = context;
    this.client = client;
    this.type = type;
    this.id = id;
    this.preview = preview;
    this.full = full;
    this.caption = caption != null ? caption.text : null;
  }

  /** The photo's smallest and biggest sizes. */
  public static MediaItem fromPhoto(Context context, AccountContext client, TdApi.Photo photo, TdApi.FormattedText caption) {
    TdApi.PhotoSize[] sizes = photo.sizes != null ? photo.sizes : new TdApi.PhotoSize[0];
    return new MediaItem(context, client, TYPE_PHOTO, 0, smallest(sizes), biggest(sizes), caption);
  }

  /** The animation's thumbnail. */
  public static MediaItem fromAnimation(Context context, AccountContext client, TdApi.Animation animation, TdApi.FormattedText caption) {
    TdApi.File thumbnail = animation.thumbnail != null ? animation.thumbnail.file : null;
    return new MediaItem(context, client, TYPE_ANIMATION, 0, thumbnail, thumbnail, caption);
  }

  public MediaItem(Context context, AccountContext client, long chatId, TdApi.ProfilePhoto photo) {
    this(context, client, TYPE_PROFILE_PHOTO, chatId, photo.small, photo.big, null);
  }

  public MediaItem(Context context, AccountContext client, long userId, TdApi.ChatPhotoInfo photo) {
    this(context, client, TYPE_CHAT_PHOTO, userId, photo.small, photo.big, null);
  }

  public MediaItem(Context context, AccountContext client, long chatId, long messageId, TdApi.ChatPhoto photo) {
    this(context, client, TYPE_CHAT_PHOTO, chatId, smallest(photo.sizes), biggest(photo.sizes), null);
  }

  private static TdApi.File smallest(TdApi.PhotoSize[] sizes) {
    TdApi.PhotoSize best = TdApiHelpers.selectPhotoSize(sizes);
    return best != null ? best.photo : null;
  }

  private static TdApi.File biggest(TdApi.PhotoSize[] sizes) {
    TdApi.PhotoSize best = TdApiHelpers.toPhotoSizeFromArray(sizes);
    return best != null ? best.photo : null;
  }

  /** Whether the full picture is on the device. */
  public boolean isLoaded() {
    return MimeTypes.isFileLoaded(full);
  }

  /** The picture that shows until the full one is decoded. */
  public void setTransform(Transform transform) {
    this.transform = transform;
  }

  public Transform getTransform() {
    return transform;
  }

  public void setPreviewMode(boolean previewMode) {
    this.previewMode = previewMode;
  }

  public boolean isPreviewMode() {
    return previewMode;
  }
}
