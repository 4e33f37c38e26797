// Stand-in for the mp4 parser's track read from a track box (com.googlecode.mp4parser.authoring.Mp4TrackImpl),
// with the older Track members worked out from its samples.
package unnamed;

import com.coremedia.iso.boxes.SubSampleInformationBox;
import com.coremedia.iso.boxes.TrackBox;
import com.googlecode.mp4parser.authoring.Mp4TrackImpl;
import com.googlecode.mp4parser.authoring.Sample;
import java.util.ArrayList;
import java.util.List;

public class PlainTrack extends Mp4TrackImpl implements Track {
  public PlainTrack(String name, TrackBox trackBox) {
    super(name, trackBox);
  }

  @Override
  public SubSampleInformationBox getSubSampleInformation() {
    return getSubsampleInformationBox();
  }

  @Override
  public long[] getSampleSizes() {
    return sampleSizes(getSamples());
  }

  @Override
  public List getSampleDurationEntries() {
    return durations(getSampleDurations());
  }

  static long[] sampleSizes(List<Sample> samples) {
    long[] sizes = new long[samples.size()];
    for (int i = 0; i < sizes.length; i++) {
      sizes[i] = samples.get(i).getSize();
    }
    return sizes;
  }

  static List<Long> durations(long[] durations) {
    List<Long> list = new ArrayList<>(durations.length);
    for (long duration : durations) {
      list.add(duration);
    }
    return list;
  }
}
