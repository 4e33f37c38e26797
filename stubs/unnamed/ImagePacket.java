// Stand-in for the camera library's image packet: image data with its EXIF, crop rect, rotation,
// sensor-to-buffer transform and capture result.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Unlike the camera library's packet, this stub holds no image format or size.
 */
public class ImagePacket {
  public final Object data;
  public final Object exif;
  public final Rect cropRect;
  public final int rotationDegrees;
  public final Matrix transform;
  public final Object captureResult;

  public ImagePacket (Object data, Object exif, Rect cropRect, int rotationDegrees, Matrix transform, Object captureResult) {
    this.data = data;
    this.exif = exif;
    this.cropRect = cropRect;
    this.rotationDegrees = rotationDegrees;
    this.transform = transform;
    this.captureResult = captureResult;
  }

  public static ImagePacket of (Object data, Object exif, Rect cropRect, int rotationDegrees, Matrix transform, Object captureResult) {
    return new ImagePacket(data, exif, cropRect, rotationDegrees, transform, captureResult);
  }

  public Object getData () {
    return data;
  }

  public Object getExif () {
    return exif;
  }

  public Rect getCropRect () {
    return cropRect;
  }

  public int getRotationDegrees () {
    return rotationDegrees;
  }

  public Matrix getTransform () {
    return transform;
  }

  public Object getCaptureResult () {
    return captureResult;
  }
}
