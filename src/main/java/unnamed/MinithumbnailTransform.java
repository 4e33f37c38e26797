package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.drinkless.tdlib.TdApi;

/** The tiny image that a photo carries inline, shown blurred until the real one is there. */
public class MinithumbnailTransform extends Transform {
  public final TdApi.Minithumbnail minithumbnail;

  public MinithumbnailTransform(TdApi.Minithumbnail minithumbnail) {
    super(null, null);
    this.minithumbnail = minithumbnail;
  }

  @Override
  public Bitmap decode() {
    if (minithumbnail.data == null) {
      return null;
    }
    return crop(BitmapFactory.decodeByteArray(minithumbnail.data, 0, minithumbnail.data.length));
  }
}
