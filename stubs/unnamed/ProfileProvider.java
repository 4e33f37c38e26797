// Stand-in for the camera library's camcorder profile helper: the profiles of a camera by quality.
package unnamed;

import android.media.CamcorderProfile;

public interface ProfileProvider {
  CamcorderProfile get (int cameraId, int quality);

  boolean hasProfile (int cameraId, int quality);
}
