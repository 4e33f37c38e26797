package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.drinkless.tdlib.TdApi;

/**
 * An image to show from a file: how it is scaled (scaleType 2: to fill), whether it is decoded as
 * a square, and the size in px that it is decoded at (0: as it is).
 */
public class Transform {
  public final AccountContext tdlib;
  public final TdApi.File file;
  private int scaleType;
  private boolean decodeSquare = true;
  private int size;

  public Transform(AccountContext tdlib, TdApi.File file) {
    this.tdlib = tdlib;
    this.file = file;
  }

  public void setScaleType(int scaleType) {
    this.scaleType = scaleType;
  }

  public int getScaleType() {
    return scaleType;
  }

  public void setDecodeSquare(boolean decodeSquare) {
    this.decodeSquare = decodeSquare;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public int getSize() {
    return size;
  }

  /** The decoded image, or null while the file isn't on the device or can't be decoded. */
  public Bitmap decode() {
    if (file == null || file.local == null || file.local.path == null || !file.local.isDownloadingCompleted) {
      return null;
    }
    byte[] data;
    try {
      data = java.nio.file.Files.readAllBytes(new java.io.File(file.local.path).toPath());
    } catch (java.io.IOException e) {
      return null;
    }
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
    return crop(BitmapFactory.decodeByteArray(data, 0, data.length, options));
  }

  protected final int sampleSize(int width, int height) {
    int sample = 1;
    while (size > 0 && Math.max(width, height) / (sample * 2) >= size) {
      sample *= 2;
    }
    return sample;
  }

  protected final Bitmap crop(Bitmap bitmap) {
    if (bitmap == null || !decodeSquare || bitmap.getWidth() == bitmap.getHeight()) {
      return bitmap;
    }
    int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
    return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
  }

  /** The rotation that the picture's file itself stores, in degrees. */
  public int generation;
  public int sideLength;
  public Transformation transformation;
  public Object editState;

  /** The kind of file, for the cache key; the plain image is 0. */
  public byte getType() {
    return 0;
  }

  /** The key of the decoded picture in the caches. */
  public String getCacheKey() {
    return appendBase(new StringBuilder()).append(':').append(file.local != null ? file.local.path : "").append(':').append(size).append(decodeSquare ? 's' : 'f').toString();
  }

  public TdApi.File getFile() {
    return file;
  }

  public int getDisplayRotation() {
    return generation;
  }

  public int getSideLength() {
    return sideLength;
  }

  public void setSideLength(int sideLength) {
    this.sideLength = sideLength;
  }

  public Transformation getTransformation() {
    return transformation;
  }

  public void setTransformation(Transformation transformation) {
    this.transformation = transformation;
    notifyChanged();
  }

  public Object getEditState() {
    return editState;
  }

  public void setEditState(Object editState) {
    this.editState = editState;
  }

  public String getKey() {
    return getCacheKey();
  }

  public int getKeyHash() {
    return getKey().hashCode();
  }

  public boolean isDownloadable() {
    return false;
  }

  /** Account, type and file id: the part of the key that every kind of file shares. */
  public StringBuilder appendBase(StringBuilder b) {
    b.append(tdlib != null ? tdlib.accountId() : -1).append('_').append(getType()).append('_').append(file.id);
    return b;
  }

  /** A changed picture is decoded again: the cached bitmap of the old one leaves the cache. */
  public void notifyChanged() {
    BitmapCache.getInstance().remove(this);
  }
}
