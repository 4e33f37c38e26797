// Stand-in for the camera library's settable image proxy: an image shown at a given size and with
// a given image info (imageInfo), closing the image it wraps.
package unnamed;

import android.util.Size;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

public class SettableImage implements ImageProxy {
  public final ImageProxy image;
  public final Size size;
  public final Request imageInfo;

  public SettableImage (ImageProxy image, Size size, Request imageInfo) {
    this.image = image;
    this.size = size;
    this.imageInfo = imageInfo;
  }

  @Override
  public int getWidth () {
    return size.getWidth();
  }

  @Override
  public int getHeight () {
    return size.getHeight();
  }

  @Override
  public ImageInfo getImageInfo () {
    return imageInfo::getTimestamp;
  }

  @Override
  public void close () {
    image.close();
  }
}
