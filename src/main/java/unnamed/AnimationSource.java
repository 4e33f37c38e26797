/*
 * Describes one animated media file for an account: its media type, playback state bits in a
 * shared flags mask, a loop counter, actions waiting for playback to finish, an optional time
 * range and a progress listener. The type comes from the MIME type, the sticker format or the
 * caller. The onReady callback and queued actions are posted to the account handler, not run in
 * the caller's frame. The key and description strings are built on first use and cached, and
 * hashCode derives from the cached description.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

public class AnimationSource {
  public interface ProgressListener {
    /**
     * Receives the two values notifyProgress is given, unchanged, together with this source.
     */
    void onProgress (AnimationSource animation, double ready, double uncompressedSize);
  }

  private static final int TYPE_GIF = 1;
  private static final int TYPE_VIDEO = 2;
  private static final int TYPE_LOTTIE = 3;

  /**
   * Bits combined into flags; each accessor below tests or sets a single bit, either through
   * FlagUtils or a direct mask.
   */
  private static final int FLAG_TIME_RANGE = 0x01;
  private static final int FLAG_MUTED = 0x02;
  private static final int FLAG_PLAYABLE = 0x04;
  private static final int FLAG_DECODED = 0x08;
  private static final int FLAG_ANIMATED = 0x10;
  private static final int FLAG_READY = 0x20;

  public final AccountContext account;

  public final int mediaType;
  public final TdApi.File file;

  /**
   * Built by getKey on first call and returned as is afterwards.
   */
  public String cachedKey;
  /**
   * Filled on the first toString call; later changes to flags, kind or frame index do not refresh
   * it, so toString and hashCode keep the first state seen.
   */
  public String cachedDescription;

  public int flags;

  public int codecKind;
  public String pathHint;
  public long startTimeMs;
  public long endTimeMs;
  // Posted to the account handler every time a new duration is set.
  public Runnable onReady;
  public final long creationTime;

  public int frameIndex;

  public long durationUs;

  /**
   * runOnReady is posted rather than called, so onReady runs later on the handler; runOnReady
   * checks for null again because onReady can be cleared before the post runs.
   */
  public void setDurationUs (long durationUs) {
    this.durationUs = durationUs;
    if (onReady != null)
      account.getHandler().post(this::runOnReady);
  }

  public final void runOnReady () {
    if (onReady != null)
      onReady.run();
  }

  /**
   * Half-open range [0, durationUs): with durationUs 1000000, 999999 is inside and 1000000 is not;
   * with durationUs 0 every position is outside.
   */
  public boolean isBeforeDuration (long positionUs) {
    return positionUs >= 0 && positionUs < durationUs;
  }

  public int width;
  public int frameRate;
  public int retries = 0;

  public List<Runnable> pendingActions;
  public ProgressListener progressListener;

  public double mainFrameTimestamp;

  /**
   * Negative values are not decremented by onPlaybackFinished; only a count of 0 or more is
   * consumed.
   */
  public int loopCount = -1;
  public boolean paused;

  public AnimationSource (AccountContext account, TdApi.Animation animation) {
    // webm and mp4 map to TYPE_VIDEO, gif to TYPE_GIF, a MIME type MimeTypeHelper reports as
    // Lottie to TYPE_LOTTIE, and anything else to 0.
    this(account, animation.animation,
      !"video/webm".equals(animation.mimeType) && !"video/mp4".equals(animation.mimeType) ?
        "image/gif".equals(animation.mimeType) ? TYPE_GIF : MimeTypeHelper.isLottieMimeType(animation.mimeType) ? TYPE_LOTTIE : 0 :
        TYPE_VIDEO
    );
  }

  public AnimationSource (AccountContext account, TdApi.AnimatedChatPhoto animatedChatPhoto) {
    this(account, animatedChatPhoto.file, TYPE_VIDEO);
    if (animatedChatPhoto.mainFrameTimestamp != 0.0) {
      this.mainFrameTimestamp = animatedChatPhoto.mainFrameTimestamp;
    }
  }

  public AnimationSource (AccountContext account, TdApi.Sticker sticker) {
    // Goes through formatToKind, so a sticker in an unmapped format makes this constructor throw
    // IllegalArgumentException.
    this(account, sticker.sticker, sticker.format);
  }

  public AnimationSource (AccountContext account, TdApi.File file, TdApi.StickerFormat format) {
    this(account, file, formatToKind(format));
  }

  public AnimationSource (AccountContext account, TdApi.File file, int mediaType) {
    this.account = account;
    this.file = file;
    this.mediaType = mediaType;
    // Uptime at construction; appendDescription uses it to tell apart instances that have no path
    // hint.
    this.creationTime = SystemClock.uptimeMillis();
  }

  public AccountContext getAccount () {
    return account;
  }

  /**
   * Returns true only when the count actually changed.
   */
  public boolean setRetries (int retries) {
    if (this.retries != retries) {
      this.retries = retries;
      return true;
    }
    return false;
  }

  /**
   * Trace: loopCount 2 becomes 1 and playback is unpaused; on the next finish it becomes 0 and
   * stays paused; -1 is left alone. Queued actions are posted to the handler, not run here.
   */
  public void onPlaybackFinished () {
    if (loopCount >= 0) {
      this.loopCount--;
      if (loopCount > 0) {
        setPaused(false);
      }
    }
    if (pendingActions != null) {
      account.getHandler().post(this::runPendingActions);
    }
  }

  public void setPlaybackState (int loopCount) {
    // setPaused(false) never calls onPlaybackFinished, so assigning loopCount after it is not
    // affected by a decrement.
    setDecoded(true);
    setPaused(false);
    this.loopCount = loopCount;
  }

  /**
   * Actions run in the order they were queued, then the list is dropped, so each queued action
   * runs once.
   */
  public final void runPendingActions () {
    if (pendingActions != null) {
      for (Runnable r : pendingActions) {
        r.run();
      }
      pendingActions = null;
    }
  }

  /**
   * Runs at once only when the source is both paused and playable; otherwise the action waits for
   * the next onPlaybackFinished dispatch.
   */
  public void whenDecoded (Runnable action) {
    if (isPaused() && isPlayable()) {
      action.run();
    } else {
      if (pendingActions == null)
        pendingActions = new ArrayList<>();
      pendingActions.add(action);
    }
  }

  public boolean isPaused () {
    return paused;
  }

  public boolean setPaused (boolean isPaused) {
    if (this.paused != isPaused) {
      this.paused = isPaused;
      // Pausing resets retries to 0 and goes through onPlaybackFinished, which decrements a
      // non-negative loopCount and dispatches pending actions.
      if (isPaused) {
        retries = 0;
        onPlaybackFinished();
      }
      return true;
    }
    return false;
  }

  /**
   * With uniqueId "abc" the key is "unique_abc", or "debug_unique_abc" under a debug config; with
   * an empty uniqueId, account id 3 and file id 42 it is "3_42", and "-1_42" with no account.
   */
  public static String buildKey (AccountContext account, TdApi.File file) {
    StringBuilder b = new StringBuilder();
    if (account != null && account.getConfig().isDebug())
      b.append("debug_");
    if (!StringHelper.isEmpty(file.remote.uniqueId)) {
      b.append("unique_");
      b.append(file.remote.uniqueId);
    } else {
      b.append(accountId(account));
      b.append('_');
      b.append(file.id);
    }
    return b.toString();
  }

  public static int accountId (AccountContext account) {
    return account != null ? account.getId() : -1;
  }

  public TdApi.File getFile () {
    return file;
  }

  public int getType () {
    return mediaType;
  }

  public int getFileId () {
    return file.id;
  }

  // Cache

  public String getKey () {
    if (cachedKey == null) {
      cachedKey = buildKey(account, file);
    }
    return cachedKey;
  }

  public String getLocalPath () {
    // Returns null when the file has no local part.
    return file.local != null ? file.local.path : null;
  }

  public boolean isDecoded () {
    return FlagUtils.getFlag(flags, FLAG_DECODED);
  }

  public void setDecodedByDefault () {
    // Uses whatever SettingsProvider reports for that setting id.
    setDecoded(SettingsProvider.getInstance().isSettingEnabled(8L));
  }

  public void setDecoded (boolean decoded) {
    // Writes FLAG_PLAYABLE, the bit isPlayable reads; FLAG_DECODED, which isDecoded reads, is
    // written by setHidden.
    this.flags = FlagUtils.setFlag(flags, FLAG_PLAYABLE, decoded);
  }

  public void setPathHint (String path) {
    this.pathHint = path;
  }

  public boolean isPlayable () {
    return FlagUtils.getFlag(flags, FLAG_PLAYABLE);
  }

  public void markReady () {
    this.flags = FlagUtils.setFlag(flags, FLAG_READY, true);
  }

  // Type

  public int getMediaKind () {
    return codecKind;
  }

  public boolean hasMediaKind () {
    // codecKind defaults to 0, so this is false until setMediaKind stores a nonzero kind.
    return codecKind != KIND_NONE;
  }

  public void setMediaKind (int mediaKind) {
    this.codecKind = mediaKind;
  }

  public boolean isMuted () {
    return (this.flags & FLAG_MUTED) != 0;
  }

  public void setMuted (boolean muted) {
    flags = FlagUtils.setFlag(flags, FLAG_MUTED, muted);
  }

  public double getMainFrameTimestamp () {
    return mainFrameTimestamp;
  }

  public void setHidden (boolean hidden) {
    flags = FlagUtils.setFlag(flags, FLAG_DECODED, hidden);
  }

  // Constants

  private static final int KIND_NONE = 0;
  private static final int KIND_GIF = 1;
  private static final int KIND_VIDEO = 2;
  private static final int KIND_LOTTIE = 3;

  /**
   * Only two StickerFormat constructors are mapped; any other format throws with the format's text
   * as the message.
   */
  public static int formatToKind (TdApi.StickerFormat format) {
    switch (format.getConstructor()) {
      case 1614588662: return KIND_LOTTIE;
      case -2070162097: return KIND_VIDEO;
      default: throw new IllegalArgumentException(format.toString());
    }
  }

  public boolean isAnimated () {
    return FlagUtils.getFlag(flags, FLAG_ANIMATED);
  }

  public boolean isVideoKind () {
    // True for each of the three nonzero kinds, false for KIND_NONE and any other value.
    return codecKind == KIND_VIDEO || codecKind == KIND_GIF || codecKind == KIND_LOTTIE;
  }

  public boolean isLottieType () {
    return mediaType == TYPE_LOTTIE;
  }

  public void setFrameRate (int frameRate) {
    this.frameRate = frameRate;
  }

  public int getFrameRate () {
    return frameRate;
  }

  public void setWidth (int width) {
    this.width = width;
  }

  public void setFrameIndex (int frameIndex) {
    this.frameIndex = frameIndex;
  }

  public int getFrameIndex () {
    return frameIndex;
  }

  public boolean hasTimeRange () {
    return (this.flags & FLAG_TIME_RANGE) != 0;
  }

  public boolean hasStartOffset () {
    // Reads FLAG_READY, so this turns true once markReady has run.
    return FlagUtils.getFlag(flags, FLAG_READY);
  }

  public long getStartTimeMs () {
    return startTimeMs;
  }

  public long getEndTimeMs () {
    return endTimeMs;
  }

  public void setTimeRange (long startTimeMs, long endTimeMs) {
    // The time-range bit is set here and no method in this class clears it.
    this.flags |= FLAG_TIME_RANGE;
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
  }

  public void setLooping (boolean isLooping) {
    this.flags = FlagUtils.setFlag(flags, FLAG_ANIMATED, isLooping);
  }

  public int getWidth () {
    return width;
  }

  public int getRetries () {
    return retries;
  }

  public void setOnReady (Runnable onReady) {
    this.onReady = onReady;
  }

  public void notifyProgress (double ready, double uncompressedSize) {
    if (progressListener != null) {
      progressListener.onProgress(this, ready, uncompressedSize);
    }
  }

  public void setProgressListener (ProgressListener progressListener) {
    this.progressListener = progressListener;
  }

  /**
   * Example: instance 1, file 42, flags 5, kind 2 gives "1_42,5,o2"; a playable source with path
   * hint "/a" then adds ",p/a", while a decoded one, or a playable one without a hint, adds ",o"
   * and its creation time.
   */
  public final StringBuilder appendDescription (StringBuilder b) {
    b.append(account != null ? account.getInstanceId() : -1).append('_').append(getFileId());
    if (flags != 0) {
      b.append(',').append(flags);
    }
    if (codecKind != KIND_NONE) {
      b.append(",o").append(codecKind);
    }
    if (frameIndex != 0) {
      b.append(",f").append(frameIndex);
    }
    if (isDecoded() || isPlayable() && StringHelper.isEmpty(pathHint)) {
      b.append(",o").append(creationTime);
    } else if (isPlayable()) {
      b.append(",p").append(pathHint);
    }
    if (mainFrameTimestamp != 0) {
      b.append(",t").append(mainFrameTimestamp);
    }
    return b;
  }

  public String cachedDescription () {
    return appendDescription(new StringBuilder()).toString();
  }

  @Override
  public final String toString () {
    if (cachedDescription == null) {
      cachedDescription = cachedDescription();
    }
    return cachedDescription;
  }

  @Override
  public int hashCode () {
    // Hashes the cached description, so the hash stays fixed after the first toString even if
    // state changes.
    return toString().hashCode();
  }
}
