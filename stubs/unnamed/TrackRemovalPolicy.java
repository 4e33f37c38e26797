// Stand-in for the transcoder's track strategy interface: what to do with a track of a given format.
package unnamed;

import android.media.MediaFormat;
import java.util.List;

public interface TrackRemovalPolicy {
  TrackAction decideAction(List streams, MediaFormat format);
}
