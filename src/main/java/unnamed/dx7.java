package unnamed;

import org.drinkless.tdlib.TdApi;

/** Checks over the messaging client's files. */
public final class dx7 {
  private dx7() { }

  /** Whether file is on the device. */
  public static boolean b3(TdApi.File file) {
    return MimeTypes.isFileLoaded(file);
  }
}
