/*
 * Inline query result for a photo that prepares up to three image transforms and reports the large
 * size's dimensions as its cell size. The small and large sizes are chosen by TdPhotos. Each
 * transform stays null when its source is absent, so callers of the getters must handle null.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.BaseActivity;

public class InlinePhotoResult extends InlineResult {
  public Transform smallPhoto, largePhoto, minithumbnail;
  public final int width, height;
  public InlinePhotoResult (BaseActivity context, AccountContext tdlib, TdApi.InlineQueryResultPhoto result) {
    super(context, tdlib, 10, result.id, result);
    if (result.photo.minithumbnail != null) {
      minithumbnail = new MinithumbnailTransform(result.photo.minithumbnail);
      minithumbnail.setScaleType(2);
    }
    TdApi.PhotoSize smallSize = TdPhotos.findSmallest(result.photo);
    // The large size is chosen with the small one as input, and the width and height below are
    // taken from it even when it is null.
    TdApi.PhotoSize largeSize = TdPhotos.findLargest(result.photo, smallSize);
    this.width = TdPhotos.getWidth(result.photo, largeSize);
    this.height = TdPhotos.getHeight(result.photo, largeSize);
    if (smallSize != null) {
      smallPhoto = new Transform(tdlib, smallSize.photo);
      smallPhoto.setScaleType(2);
      smallPhoto.setDecodeSquare(false);
    }
    if (largeSize != null) {
      largePhoto = new Transform(tdlib, largeSize.photo);
      largePhoto.setScaleType(2);
      largePhoto.setDecodeSquare(false);
      largePhoto.setSize(DensityUtils.dp(128f));
    }
  }
  @Override
  public int getCellWidth () {
    return width;
  }
  @Override
  public int getCellHeight () {
    return height;
  }
  public Transform getSmallPhoto () {
    return smallPhoto;
  }
  public Transform getLargePhoto () {
    return largePhoto;
  }
  public Transform getMinithumbnail () {
    return minithumbnail;
  }
}
