// Stand-in for the mp4 parser's encrypted track (com.googlecode.mp4parser.authoring.CencMp4TrackImplImpl),
// with the older Track members worked out from its samples.
package unnamed;

import com.coremedia.iso.boxes.SubSampleInformationBox;
import com.coremedia.iso.boxes.TrackBox;
import com.googlecode.mp4parser.authoring.CencMp4TrackImplImpl;
import java.io.IOException;
import java.util.List;

public class EncryptedTrack extends CencMp4TrackImplImpl implements Track {
  public EncryptedTrack(String name, TrackBox trackBox) throws IOException {
    super(name, trackBox);
  }

  @Override
  public SubSampleInformationBox getSubSampleInformation() {
    return getSubsampleInformationBox();
  }

  @Override
  public long[] getSampleSizes() {
    return PlainTrack.sampleSizes(getSamples());
  }

  @Override
  public List getSampleDurationEntries() {
    return PlainTrack.durations(getSampleDurations());
  }
}
