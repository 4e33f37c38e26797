package unnamed;

import org.drinkless.tdlib.TdApi;

/** Which link previews the app can show. */
public final class LinkPreviewUtils {
  private LinkPreviewUtils() {
  }

  /** A preview is shown when it names its kind. */
  public static boolean isSupported(TdApi.LinkPreview preview) {
    return preview.type != null;
  }
}
