package unnamed;

import org.drinkless.tdlib.TdApi;

/** A still picture to show from a file: a sticker's file or its thumbnail. */
public class ImageFile extends Transform {
  public ImageFile(AccountContext tdlib, TdApi.File file) {
    super(tdlib, file);
  }
}
