// Stand-in for the mp4 parser's track interface in the older form that the copied cropping code uses
// (sample sizes and per-sample duration entries); metadata is com.googlecode.mp4parser.authoring.TrackMetaData.
package unnamed;

import com.coremedia.iso.boxes.CompositionTimeToSample;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.SubSampleInformationBox;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import java.io.Closeable;
import java.util.List;

public interface Track extends Closeable {
  String getName();

  TrackMetaData getTrackMetaData();

  long[] getSyncSamples();

  SubSampleInformationBox getSubSampleInformation();

  List<CompositionTimeToSample.Entry> getCompositionTimeEntries();

  List getSampleDependencies();

  long[] getSampleSizes();

  String getHandler();

  SampleDescriptionBox getSampleDescriptionBox();

  List getSampleDurationEntries();
}
