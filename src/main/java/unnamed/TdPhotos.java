package unnamed;

import org.drinkless.tdlib.TdApi;

/** Picks sizes of a photo. */
public final class TdPhotos {
  private TdPhotos() { }

  private static long area(TdApi.PhotoSize size) {
    return (long) size.width * size.height;
  }

  /** The size with the fewest pixels, or null when the photo has none. */
  public static TdApi.PhotoSize findSmallest(TdApi.Photo photo) {
    TdApi.PhotoSize smallest = null;
    if (photo != null && photo.sizes != null) {
      for (TdApi.PhotoSize size : photo.sizes) {
        if (smallest == null || area(size) < area(smallest)) {
          smallest = size;
        }
      }
    }
    return smallest;
  }

  /**
   * The size with the most pixels other than reference; reference itself when the photo has no
   * other size; null when it has none.
   */
  public static TdApi.PhotoSize findLargest(TdApi.Photo photo, TdApi.PhotoSize reference) {
    TdApi.PhotoSize largest = null;
    if (photo != null && photo.sizes != null) {
      for (TdApi.PhotoSize size : photo.sizes) {
        if (size != reference && (largest == null || area(size) > area(largest))) {
          largest = size;
        }
      }
    }
    return largest != null ? largest : reference;
  }

  /** The size's width; without a size, the minithumbnail's, else 0. */
  public static int getWidth(TdApi.Photo photo, TdApi.PhotoSize size) {
    return size != null ? size.width : photo != null && photo.minithumbnail != null ? photo.minithumbnail.width : 0;
  }

  public static int getHeight(TdApi.Photo photo, TdApi.PhotoSize size) {
    return size != null ? size.height : photo != null && photo.minithumbnail != null ? photo.minithumbnail.height : 0;
  }
}
