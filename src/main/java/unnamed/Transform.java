package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * An image file as the image views load it: the file, its stored rotation, its side length, its
 * crop and its pending edit. The cache key names one decoded picture of it.
 */
public abstract class Transform {
  public final AccountContext account;
  public final TdApi.File file;
  /** The rotation that the picture's file itself stores, in degrees. */
  public int generation;
  public int sideLength;
  public Transformation transformation;
  public Object editState;

  public Transform(AccountContext account, TdApi.File file) {
    this.account = account;
    this.file = file;
  }

  public abstract byte getType();

  public abstract String getCacheKey();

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
    b.append(account != null ? account.accountId() : -1).append('_').append(getType()).append('_').append(file.id);
    return b;
  }

  /** A changed picture is decoded again: the cached bitmap of the old one leaves the cache. */
  public void notifyChanged() {
    BitmapCache.getInstance().remove(this);
  }
}
