/*
 * Turns a list of timed cues into parallel arrays of event times and cue lists. The list at each
 * index takes effect at the time at the same index, and an empty list marks where a cue ends.
 * getCues finds the list in force at a time with a floor search over cueTimesUs.
 * getNextEventTimeIndex finds the next change with a ceiling search.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CuesWithTiming implements DecodedData {

  public static final ComparatorChain TIMING_ORDER = ComparatorChain
      .natural()
      .onResultOf(cue -> unsetToZero(((TimedCue) cue).startTimeUs));

  public final StringUtil cues;
  public final long[] cueTimesUs;

  public CuesWithTiming(List cues) {
    if (cues.size() == 1) {
      final TimedCue cue = (TimedCue) CollectionUtil.getOnlyElement(cues);
      final long startTimeUs = unsetToZero(cue.startTimeUs);
      // Without a duration only the start is stored, so the cues stay active from the start
      // onward. Otherwise an empty list at start + duration ends them.
      if (cue.durationUs == -9223372036854775807L) {
        this.cues = StringUtil.ofSingle(cue.cues);
        this.cueTimesUs = new long[]{startTimeUs};
      } else {
        this.cues = StringUtil.ofPair(cue.cues, StringUtil.empty());
        this.cueTimesUs = new long[]{startTimeUs, cue.durationUs + startTimeUs};
      }
    } else {
      // Each cue adds at most two entries, so 2n slots are enough. The Long.MAX_VALUE fill keeps
      // unused trailing slots above every real time, so the array stays sorted for binary search.
      this.cueTimesUs = new long[cues.size() << 1];
      Arrays.fill(this.cueTimesUs, Long.MAX_VALUE);
      ArrayList cueLists = new ArrayList();
      StringUtil sortedCues = StringUtil.sortedCopyOf(CuesWithTiming.TIMING_ORDER, cues);

      int nextCueIndex = 0;
      for (int i = 0; i < sortedCues.size(); i++) {
        TimedCue cue = (TimedCue) sortedCues.get(i);
        final long startTimeUs = unsetToZero(cue.startTimeUs);
        final long endTimeUs = cue.durationUs + startTimeUs;
        // Example with A at 0–5 and B at 5–8: B's start equals A's end slot, whose list is empty,
        // so B takes that slot, giving times [0, 5, 8] and lists [A, B, empty]. If B started at 3,
        // slot 1 would become 3 with B and A would be cut short.
        if (nextCueIndex != 0 && this.cueTimesUs[nextCueIndex - 1] >= startTimeUs) {
          final long lastStartTime = this.cueTimesUs[nextCueIndex - 1];
          if (lastStartTime == startTimeUs && ((StringUtil) cueLists.get(nextCueIndex - 1)).isEmpty()) {
            cueLists.set(nextCueIndex - 1, cue.cues);
          } else {
            Logger.warn("CuesWithTimingSubtitle", "Truncating unsupported overlapping cues.");
            this.cueTimesUs[nextCueIndex - 1] = startTimeUs;
            cueLists.set(nextCueIndex - 1, cue.cues);
          }
        } else {
          this.cueTimesUs[nextCueIndex++] = startTimeUs;
          cueLists.add(cue.cues);
        }

        if (cue.durationUs != -9223372036854775807L) {
          this.cueTimesUs[nextCueIndex++] = endTimeUs;
          cueLists.add(StringUtil.empty());
        }
      }

      this.cues = StringUtil.copyOf(cueLists);
    }
  }

  public static long unsetToZero(final long timeUs) {
    return (timeUs == -9223372036854775807L) ? 0 : timeUs;
  }

  @Override
  public int getNextEventTimeIndex(final long timeUs) {
    final int v = Util.binarySearchCeil(this.cueTimesUs, timeUs, false, false);
    // Indices at or past cues.size() fall in the padding slots and are reported as -1.
    return (v < this.cues.size()) ? v : -1;
  }

  @Override
  public long getEventTime(final int index) {
    Assertions.checkArgument(index < this.cues.size());
    return this.cueTimesUs[index];
  }

  @Override
  public int getEventTimeCount() {
    return this.cues.size();
  }

  @Override
  public StringUtil getCues(final long timeUs) {
    final int index = Util.binarySearchFloor(this.cueTimesUs, timeUs, true, false);
    return (index == -1) ? StringUtil.empty() : (StringUtil) this.cues.get(index);
  }
}
