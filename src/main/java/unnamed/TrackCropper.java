/*
 * Presents the samples from startSample up to, but not including, endSample of another track as a
 * track of its own. Per-sample tables such as sizes, dependencies and durations are sliced to that
 * range. Sync samples and composition offsets are re-based or re-counted. Metadata, handler,
 * sample description, subsample information and closing pass straight to the source.
 */
package unnamed;

import com.coremedia.iso.boxes.CompositionTimeToSample;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.SubSampleInformationBox;
import com.googlecode.mp4parser.authoring.TrackMetaData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public class TrackCropper extends BaseTrack {
  public Track source;
  public int startSample;
  public int endSample;

  /**
   * The two times are cast straight to int and used as sample indices; they are not converted from
   * a timescale.
   */
  public TrackCropper(Track track, long startTime, long endTime) {
    super("crop(" + track.getName() + ")");
    this.source = track;
    this.startSample = (int) startTime;
    this.endSample = (int) endTime;
  }

  /**
   * Rebuilds the run-length composition offsets for the range. Entries before the start are
   * skipped, the first overlapping entry is cut to its part after the start, whole entries follow,
   * and the last entry is cut at the end. For counts 3, 4 and 5 with range 2 to 9, the result has
   * counts 1, 4 and 2, summing to 7. The start must lie within the summed counts, because next is
   * called without a hasNext check.
   */
  public static List<CompositionTimeToSample.Entry> cropCompositionTimes(List<CompositionTimeToSample.Entry> compositionTimes, long startSample, long endSample) {
    if (compositionTimes == null || compositionTimes.isEmpty()) {
      return null;
    }
    ListIterator<CompositionTimeToSample.Entry> iterator = compositionTimes.listIterator();
    // left counts the samples covered by the entries already passed.
    long left = 0;
    CompositionTimeToSample.Entry current;
    ArrayList<CompositionTimeToSample.Entry> returnCompositionTimes = new ArrayList<CompositionTimeToSample.Entry>();
    do {
      current = iterator.next();
      // entry reaches past the start sample
      if (left + current.getCount() > startSample) {
        // entry also reaches the end sample
        if (left + current.getCount() >= endSample) {
          returnCompositionTimes.add(new CompositionTimeToSample.Entry((int) (endSample - startSample), current.getOffset()));
          break;
        }
        // entry ends before the end sample
        else {
          returnCompositionTimes.add(new CompositionTimeToSample.Entry((int) (left + current.getCount() - startSample), current.getOffset()));
          left += current.getCount();
          while (iterator.hasNext()) {
            current = iterator.next();
            if (left + current.getCount() >= endSample) {
              break;
            } else {
              returnCompositionTimes.add(current);
              left += current.getCount();
            }
          }
          returnCompositionTimes.add(new CompositionTimeToSample.Entry((int) (endSample - left), current.getOffset()));
          break;
        }
      }
      left += current.getCount();
    } while (true);
    return returnCompositionTimes;
  }

  @Override
  public TrackMetaData getTrackMetaData() {
    return source.getTrackMetaData();
  }

  @Override
  public synchronized long[] getSyncSamples() {
    long[] syncSamples = null;
    // With sync samples 1, 5, 9 and 13 and range 4 to 10, the loops keep 5 and 9, and subtracting
    // the start gives 1 and 5. A source without sync samples yields null.
    if (source.getSyncSamples() != null) {
      long[] old = source.getSyncSamples();
      int start;
      int end = old.length;

      // skip sync samples before the start sample
      for (start = 0; start < old.length && old[start] < startSample; start++) {
      }

      // drop sync samples after the end sample
      for (; end > 0 && endSample < old[end - 1]; end--) {
      }

      syncSamples = Arrays.copyOfRange(source.getSyncSamples(), start, end);
      for (int i = 0; i < syncSamples.length; i++) {
        syncSamples[i] = syncSamples[i] - startSample;
      }
    }
    return syncSamples;
  }

  @Override
  public SubSampleInformationBox getSubSampleInformation() {
    return source.getSubSampleInformation();
  }

  @Override
  public List<CompositionTimeToSample.Entry> getCompositionTimeEntries() {
    return cropCompositionTimes(source.getCompositionTimeEntries(), startSample, endSample);
  }

  @Override
  public List getSampleDependencies() {
    return (source.getSampleDependencies() == null || source.getSampleDependencies().isEmpty()) ? null : source.getSampleDependencies().subList(startSample, endSample);
  }

  @Override
  public void close() throws IOException {
    source.close();
  }

  @Override
  public synchronized long[] getSampleSizes() {
    // Sizes are copied into a new array of length end minus start, so the source array is left
    // unchanged.
    long[] newSizes = new long[endSample - startSample];
    System.arraycopy(source.getSampleSizes(), startSample, newSizes, 0, endSample - startSample);
    return newSizes;
  }

  @Override
  public String getHandler() {
    return source.getHandler();
  }

  @Override
  public SampleDescriptionBox getSampleDescriptionBox() {
    return source.getSampleDescriptionBox();
  }

  @Override
  public List getSampleDurationEntries() {
    return source.getSampleDurationEntries().subList(startSample, endSample);
  }
}
