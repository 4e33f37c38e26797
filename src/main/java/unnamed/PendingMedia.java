/*
 * Local media item with a negative local file id, message and chat ids, size, rotation, playback
 * range, location, caption and a bit field of states. Width and height swap when the rotation is
 * sideways, a crop transformation's rotation stacks on top, and computeScaledSize caps output
 * sides at 1280. Items sort by chat id, then message id, both descending.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.drinkless.tdlib.TdApi;

public class PendingMedia extends Transform implements Comparable {
  /**
   * Shared by all instances; the path constructor decrements it once per call, so each item built
   * from a path gets its own negative value.
   */
  public static int nextLocalId = -2_000_000;

  public final long messageId;
  public final Long boxedMessageId;
  public final long chatId;

  public final int width, height;
  public final long fileSize;

  // Bit flags: 1 animated, 2 has file info, 4 removed, 8 blurred, 16 not saveable
  public int flags;

  /**
   * Milliseconds, while startTime and endTime are microseconds; getDuration converts between the
   * two.
   */
  public long durationMillis;

  public String fileName;

  public int rotation;

  /**
   * -1 marks each as unset; endTime -1 with a playback range means play to the end of
   * durationMillis.
   */
  public long startTime = -1, endTime = -1, position = -1;

  public double latitude, longitude;
  public long lastUpdateTime;
  public int accuracy;

  public boolean selected;

  public List<File> files;

  public TdApi.FormattedText caption;

  /**
   * Copies every field but files and caption, and hands source's TdApi.File to the superclass, so
   * nextLocalId does not change.
   */
  public PendingMedia (PendingMedia source) {
    super(null, source.file);
    this.messageId = source.messageId;
    this.boxedMessageId = source.boxedMessageId;
    this.chatId = source.chatId;
    this.width = source.width;
    this.height = source.height;
    this.fileSize = source.fileSize;
    this.flags = source.flags;
    this.generation = source.generation;
    this.rotation = source.rotation;
    this.startTime = source.startTime;
    this.endTime = source.endTime;
    this.position = source.position;
    this.latitude = source.latitude;
    this.longitude = source.longitude;
    this.lastUpdateTime = source.lastUpdateTime;
    this.accuracy = source.accuracy;
    this.durationMillis = source.durationMillis;
    this.fileName = source.fileName;
    this.selected = source.selected;
    setSideLength(source.getSideLength());
  }

  @Override
  public byte getType () {
    return 2;
  }

  @Override
  public int getDisplayRotation () {
    // generation and rotation add, then wrap modulo 360: generation 90 with rotation 270 gives 0.
    return MathExtensionsKt.intMod(generation + rotation, 360);
  }

  public int getEffectiveRotation () {
    Transformation transformation = getTransformation();
    int rotation = getDisplayRotation();
    if (transformation != null) {
      // Display rotation 90 plus a transformation rotation of 180 gives 270.
      rotation = MathExtensionsKt.intMod(rotation + transformation.getRotation(), 360);
    }
    return rotation;
  }

  public PendingMedia (long messageId, String path, long chatId, int width, int height, long fileSize, boolean isAnimated) {
    // Each local file gets its own negative id
    super(null, FileHelper.newFile(nextLocalId, Integer.toString(--nextLocalId), path, 1L));
    this.messageId = messageId;
    this.boxedMessageId = messageId;
    this.chatId = chatId;
    this.width = width;
    this.height = height;
    this.fileSize = fileSize;
    this.flags = isAnimated ? 1 : 0;
  }

  // Getters

  public long getChatId () {
    return chatId;
  }

  public List<File> getFiles () {
    return files;
  }

  public long getMessageId () {
    return messageId;
  }

  public int getWidth () {
    // When isSideways reports the display rotation, the stored sides swap, so a 1920 by 1080 item
    // reports width 1080 and height 1920.
    return GeometryUtils.isSideways(getDisplayRotation()) ? this.height : this.width;
  }

  public int getHeight () {
    return GeometryUtils.isSideways(getDisplayRotation()) ? this.width : this.height;
  }

  public int getRotatedWidth () {
    return GeometryUtils.isSideways(getEffectiveRotation()) ? this.height : this.width;
  }

  public int getRotatedHeight () {
    return GeometryUtils.isSideways(getEffectiveRotation()) ? this.width : this.height;
  }

  /**
   * Writes width to sides[0] and height to sides[1]. A non-identity transformation swaps sides for
   * the combined rotation and then applies its scale factors.
   */
  public void computeScaledSize (int[] sides) {
    final Transformation transformation = getTransformation();

    int sourceWidth, sourceHeight;
    if (transformation != null && !transformation.isIdentity()) {
      int displayRotation = getDisplayRotation() + transformation.getRotation();
      if (GeometryUtils.isSideways(displayRotation)) {
        sourceWidth = this.height;
        sourceHeight = this.width;
      } else {
        sourceWidth = this.width;
        sourceHeight = this.height;
      }
      if (!transformation.isScaleIdentity()) {
        sourceWidth = (int) ((double) sourceWidth * transformation.getScaleX());
        sourceHeight = (int) ((double) sourceHeight * transformation.getScaleY());
      }
    } else {
      sourceWidth = this.getWidth();
      sourceHeight = this.getHeight();
    }

    int desiredWidth, desiredHeight;
    // The smaller ratio fits both sides within 1280 at the same aspect, and a scale of 1 or more
    // is never applied: 2560 by 1920 gives 0.5, hence 1280 by 960.
    float scale = Math.min(1280f / sourceWidth, 1280f / sourceHeight);
    if (scale < 1f) {
      desiredWidth = (int) (sourceWidth * scale);
      desiredHeight = (int) (sourceHeight * scale);
    } else {
      desiredWidth = sourceWidth;
      desiredHeight = sourceHeight;
    }

    sides[0] = desiredWidth;
    sides[1] = desiredHeight;
  }

  public int getRotation () {
    return rotation;
  }

  public long getStartTime () {
    return startTime;
  }

  public long getEndTime () {
    return endTime;
  }

  public long getPosition () {
    return position;
  }

  public double getLatitude () {
    return latitude;
  }

  public double getLongitude () {
    return longitude;
  }

  public long getLastUpdateTime () {
    return lastUpdateTime;
  }

  public int getAccuracy () {
    return accuracy;
  }

  public int getDurationSeconds (boolean exact) {
    return (int) getDuration(exact, TimeUnit.SECONDS);
  }

  public long getDuration (boolean exact, TimeUnit timeUnit) {
    // With exact set and a range, the trimmed span is measured in microseconds: durationMillis
    // 10000, startTime 2000000 and endTime -1 give 10000000 minus 2000000, so 8 seconds.
    // TimeUnit.convert truncates partial units.
    if (exact && hasPlaybackRange()) {
      if (this.endTime == -1) {
        return timeUnit.convert(TimeUnit.MILLISECONDS.toMicros(durationMillis) - startTime, TimeUnit.MICROSECONDS);
      } else {
        return timeUnit.convert(this.endTime - this.startTime, TimeUnit.MICROSECONDS);
      }
    } else {
      return timeUnit.convert(durationMillis, TimeUnit.MILLISECONDS);
    }
  }

  public String getFileName () {
    return fileName;
  }

  // Removed state

  public boolean isRemoved () {
    return (flags & 4) != 0;
  }

  public boolean toggleRemoved () {
    flags ^= 4;
    return isRemoved();
  }

  // File info

  public boolean hasFileInfo () {
    return (flags & 2) != 0;
  }

  public boolean isAnimated () {
    return (flags & 1) != 0;
  }

  public void setFileInfo (long durationMillis, String fileName) {
    // Setting this bit sends canBeEdited to the video policy instead of the image policy.
    this.flags |= 2;
    this.durationMillis = durationMillis;
    this.fileName = fileName;
  }

  public boolean isLocalFileSupported () {
    String path = getFile().local.path;
    if (!StringUtils.isEmpty(path)) {
      return GeometryUtils.isSupportedMime(GeometryUtils.getMimeType(path));
    }
    return false;
  }

  // Blurred

  public boolean isBlurred () {
    return (flags & 8) != 0;
  }

  public void markBlurred () {
    flags |= 8;
  }

  // Caption

  public boolean hasCaption () {
    return !TD.isEmpty(caption);
  }

  public boolean hasCaptionChanges () {
    // True when normalizing would alter the caption, found by comparing the normalized copy with
    // the plain copy.
    return !TD.equalsTo(getCaption(true, true), getCaption(true, false), true);
  }

  public TdApi.FormattedText getCaption (boolean allowNull, boolean forClient) {
    TdApi.FormattedText caption = this.caption;
    // Only with allowNull does an empty caption become null and a non-empty one a new
    // FormattedText, normalized when forClient; otherwise the stored field is returned as is.
    if (allowNull) {
      if (TD.isEmpty(caption)) {
        return null;
      }
      caption = new TdApi.FormattedText(this.caption.text, this.caption.entities);
      if (forClient) {
        TD.normalize(caption);
      }
    }
    return caption;
  }

  // Saveable

  public boolean isSaveable () {
    return (flags & 0x10) == 0;
  }

  public void markSaveable () {
    flags &= ~0x10;
  }

  // Setters and getters

  public boolean canBeEdited () {
    // An existing edit state always blocks editing; otherwise items with file info go to the video
    // policy and the rest to the image policy.
    if (getEditState() != null) {
      return false;
    } else if (hasFileInfo()) {
      return VideoPolicy.canEditVideo(this);
    } else {
      return ImagePolicy.canEditImage(this);
    }
  }

  public boolean setPlaybackRange (long startTime, long endTime, long position) {
    // The fields change and notifyChanged runs only on a real change; the result tells the caller
    // whether one happened.
    if (this.startTime != startTime || this.endTime != endTime || this.position != position) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.position = position;
      notifyChanged();
      return true;
    }
    return false;
  }

  public boolean setLocation (long position, double latitude, double longitude, int accuracy, long messageDate) {
    // Same change check as setPlaybackRange, but without notifyChanged; position is shared with
    // the playback range, so this also moves it.
    if (this.position != position || this.latitude != latitude || this.longitude != longitude || this.accuracy != accuracy || this.lastUpdateTime != messageDate) {
      this.position = position;
      this.latitude = latitude;
      this.longitude = longitude;
      this.accuracy = accuracy;
      this.lastUpdateTime = messageDate;
      return true;
    }
    return false;
  }

  public void setRotation (int rotation) {
    this.rotation = rotation;
  }

  public int rotateCounterClockwise () {
    return rotation = MathExtensionsKt.intMod(rotation - 90, 360);
  }

  public void setAnimated (boolean isAnimated) {
    flags = BitwiseUtils.setFlag(flags, 1, isAnimated);
  }

  public void setCaption (TdApi.FormattedText caption) {
    if (TD.isEmpty(caption)) {
      this.caption = null;
    } else {
      this.caption = caption;
    }
  }

  public void setSelected (boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected () {
    return this.selected;
  }

  public void addFile (File file) {
    // The list is made on the first add, so getFiles returns null until then.
    if (files == null) {
      files = new ArrayList<>();
    }
    files.add(file);
  }

  // Utils

  public boolean isCropped () {
    final Transformation transformation = getTransformation();
    return transformation != null && !transformation.isIdentity();
  }

  public boolean hasPlaybackRange () {
    // endTime is not checked, since -1 there means the range runs to the end.
    return this.startTime != -1 && this.position != -1;
  }

  @Override
  public String getCacheKey () {
    // Local path, '?', startTime only when positive, then for animated items 'thumb' and
    // messageId: path /a.mp4, startTime 500, animated, messageId 7 give /a.mp4?500thumb7.
    return this.file.local.path + "?" + (this.startTime > 0 ? this.startTime : "") + (isAnimated() ? "thumb" + messageId : "");
  }

  @Override
  public int getKeyHash () {
    return getKey().hashCode();
  }

  @Override
  public boolean isDownloadable () {
    return true;
  }

  @Override
  public int compareTo (Object o) {
    return compareByPosition((PendingMedia) o);
  }

  public int compareByPosition (PendingMedia other) {
    long thisChatId = this.getChatId(), otherChatId = other.getChatId();
    if (thisChatId != otherChatId) {
      // Order is descending: chat 5 sorts before chat 3, and within one chat the larger message id
      // comes first.
      return otherChatId < thisChatId ? -1 : otherChatId == thisChatId ? 0 : 1;
    }
    long thisMessageId = this.getMessageId(), otherMessageId = other.getMessageId();
    return otherMessageId < thisMessageId ? -1 : otherMessageId == thisMessageId ? 0 : 1;
  }
}
