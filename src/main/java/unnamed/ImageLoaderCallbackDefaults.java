package unnamed;

/** What an image loader's callback does by default when the loader closed before its result came. */
public final class ImageLoaderCallbackDefaults {
  private ImageLoaderCallbackDefaults() { }

  /** A decoded picture that no one will get is freed. */
  public static void onClosed(ImageLoader.Callback callback, ImageLoader loader) {
    if (callback instanceof BitmapCallback && ((BitmapCallback) callback).bitmap != null) {
      ((BitmapCallback) callback).bitmap.recycle();
    }
  }
}
