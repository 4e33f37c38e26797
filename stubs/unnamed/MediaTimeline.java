// Stand-in for the media library's timeline (androidx.media3.common.Timeline, whose Window and Period are final,
// so the copied source cannot use them as its own): windows and periods filled by index, and the period position
// of a window position.
package unnamed;

import android.util.Pair;

public abstract class MediaTimeline {
  public abstract int getWindowCount();

  public abstract WindowInfo fillWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

  public abstract int getPeriodCount();

  public abstract PeriodInfo fillPeriod(int periodIndex, PeriodInfo period, boolean setIds);

  public abstract int getIndexOfPeriod(Object uid);

  public abstract Object getUidOfPeriod(int periodIndex);

  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  public final WindowInfo getWindow(int windowIndex, WindowInfo window) {
    return fillWindow(windowIndex, window, 0);
  }

  public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period) {
    return fillPeriod(periodIndex, period, false);
  }

  public final PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
    return fillPeriod(getIndexOfPeriod(uid), period, true);
  }

  /** The uid of the period at windowPositionUs in the window, and the position in that period. */
  public final Pair<Object, Long> getPeriodPosition(WindowInfo window, PeriodInfo period, int windowIndex, long windowPositionUs) {
    // media3's Timeline checks windowIndex against the window count before it fills the window;
    // this stub does not, so a bad index goes straight to fillWindow.
    fillWindow(windowIndex, window, 0);
    // If the fallback window.defaultPositionUs also equals this constant, media3's four-argument
    // form throws. This stub goes on and computes the period position from that value.
    if (windowPositionUs == -9223372036854775807L) {
      windowPositionUs = window.defaultPositionUs;
    }
    int periodIndex = window.firstPeriodIndex;
    getPeriod(periodIndex, period);
    while (periodIndex < window.lastPeriodIndex
        && period.positionInWindowUs == windowPositionUs
        && getPeriod(periodIndex + 1, period).positionInWindowUs <= windowPositionUs) {
      periodIndex++;
    }
    fillPeriod(periodIndex, period, true);
    long periodPositionUs = windowPositionUs - period.positionInWindowUs;
    if (period.durationUs != -9223372036854775807L) {
      periodPositionUs = Math.min(periodPositionUs, period.durationUs - 1);
    }
    return Pair.create(period.uid, Math.max(0, periodPositionUs));
  }

  public static final class WindowInfo {
    public static final Object SINGLE_WINDOW_UID = new Object();

    public Object uid = SINGLE_WINDOW_UID;
    public MediaEntry mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;
    public boolean isPlaceholder;

    public WindowInfo set(Object uid, MediaEntry mediaItem, Object manifest, long presentationStartTimeMs,
        long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
        Object liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
        int lastPeriodIndex, long positionInFirstPeriodUs) {
      this.uid = uid;
      this.mediaItem = mediaItem;
      this.manifest = manifest;
      this.presentationStartTimeMs = presentationStartTimeMs;
      this.windowStartTimeMs = windowStartTimeMs;
      this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
      this.isSeekable = isSeekable;
      this.isDynamic = isDynamic;
      this.liveConfiguration = liveConfiguration;
      this.defaultPositionUs = defaultPositionUs;
      this.durationUs = durationUs;
      this.firstPeriodIndex = firstPeriodIndex;
      this.lastPeriodIndex = lastPeriodIndex;
      this.positionInFirstPeriodUs = positionInFirstPeriodUs;
      this.isPlaceholder = false;
      return this;
    }

    public long getDurationUs() {
      return durationUs;
    }

    public long getDefaultPositionUs() {
      return defaultPositionUs;
    }
  }

  public static final class PeriodInfo {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdSchedule adSchedule;
    public boolean isPlaceholder;

    public PeriodInfo set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
        AdSchedule adSchedule, boolean isPlaceholder) {
      this.id = id;
      this.uid = uid;
      this.windowIndex = windowIndex;
      this.durationUs = durationUs;
      this.positionInWindowUs = positionInWindowUs;
      this.adSchedule = adSchedule;
      this.isPlaceholder = isPlaceholder;
      return this;
    }

    public long getPositionInWindowUs() {
      return positionInWindowUs;
    }
  }
}
