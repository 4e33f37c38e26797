/*
 * Video file with duration, size and rotation, where -1 marks duration, width and height as
 * unknown. Setting the side length also makes the video square, and the cache key joins "video_",
 * whatever appendBase adds, the size and duration when known, and the local path.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public class VideoFile extends Transform {
  public long duration = -1L;
  public int width = -1, height = -1;
  public int rotation;

  public VideoFile (AccountContext account, TdApi.File file) {
    super(account, file);
  }

  // Getters

  @Override
  public byte getType () {
    return 6;
  }

  public long getDuration () {
    return duration;
  }

  public int getWidth () {
    return width;
  }

  public int getHeight () {
    return height;
  }

  // Setters

  public void setRotation (int rotation) {
    this.rotation = rotation;
  }

  public void setDimensions (int width, int height) {
    this.width = width;
    this.height = height;
  }

  public void setSquareSize (int size) {
    this.height = size; this.width = size;
  }

  public void setDuration (long duration) {
    this.duration = duration;
  }

  @Override
  public void setSideLength (int sideLength) {
    super.setSideLength(sideLength);
    setSquareSize(sideLength);
  }

  // Misc

  @Override
  public String getCacheKey () {
    StringBuilder key = appendBase(new StringBuilder("video_"));
    if (width > 0 && height > 0) {
      key.append(':');
      key.append(width);
      key.append('x');
      key.append(height);
    }
    // duration starts at -1, not 0, so an unset duration still appends ":-1".
    if (duration != 0) {
      key.append(':');
      key.append(duration);
    }
    key.append(':');
    key.append(file.local.path);
    return key.toString();
  }
}
