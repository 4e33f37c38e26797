/*
 * Crops a JPEG held as bytes in an ImagePacket by decoding only the crop rectangle into a Bitmap.
 * It then builds a new packet whose crop covers the whole bitmap and whose transform is adjusted
 * by SizeUtil.cropTransform, carrying over exif, rotation and capture result. apply is the untyped
 * entry point and casts its input.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import j$.util.Objects;

import java.io.IOException;

public final class JpegRegionDecoder implements ThrowingFunction {
  public ImagePacket decode(ImagePacket sourceImage) throws CodedException2 {
    Rect sourceRect = sourceImage.getCropRect();
    Bitmap bitmap = decodeRegion((byte[]) sourceImage.getData(), sourceRect);
    return ImagePacket.of(
        bitmap,
        Objects.requireNonNull(sourceImage.getExif()),
        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
        sourceImage.getRotationDegrees(),
        SizeUtil.cropTransform(sourceImage.getTransform(), sourceRect),
        sourceImage.getCaptureResult());
  }

  public final Bitmap decodeRegion(byte[] input, Rect region) throws CodedException2 {
    BitmapRegionDecoder decoder;
    try {
      decoder = BitmapRegionDecoder.newInstance(input, 0, input.length, false);
    } catch (IOException e) {
      // I/O errors while opening the decoder surface as CodedException2 with code 1.
      throw new CodedException2(1, "Failed to decode JPEG.", e);
    }
    try {
      return decoder.decodeRegion(region, new BitmapFactory.Options());
    } finally {
      // Runs even when decodeRegion throws, so the decoder is released on both paths.
      decoder.recycle();
    }
  }

  @Override
  public Object apply(Object input) throws CodedException2 {
    return decode((ImagePacket) input);
  }
}
