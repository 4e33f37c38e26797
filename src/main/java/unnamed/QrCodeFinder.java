package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.detector.FinderPattern;

/** Finds a QR code in a camera frame with the barcode library. */
public final class QrCodeFinder {
  private QrCodeFinder() {
  }

  /** The code's bounds in the frame's pixels, or null when the frame holds no code that reads. */
  public static RectF find(Bitmap frame) {
    int width = frame.getWidth(), height = frame.getHeight();
    int[] pixels = new int[width * height];
    frame.getPixels(pixels, 0, width, 0, 0, width, height);
    ResultPoint[] points;
    try {
      points = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getResultPoints();
    } catch (ReaderException e) {
      return null;
    }
    // The points are the centres of the code's finder (and alignment) squares; the finder centres
    // lie 3.5 modules in from the code's edges.
    RectF bounds = new RectF(points[0].getX(), points[0].getY(), points[0].getX(), points[0].getY());
    float margin = 0f;
    for (ResultPoint point : points) {
      bounds.union(point.getX(), point.getY());
      if (point instanceof FinderPattern) {
        margin = Math.max(margin, 3.5f * ((FinderPattern) point).getEstimatedModuleSize());
      }
    }
    bounds.inset(-margin, -margin);
    return bounds;
  }
}
