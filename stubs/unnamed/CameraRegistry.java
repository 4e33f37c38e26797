// Stand-in for the camera library's camera device surface manager: stream specs of cameras by id.
package unnamed;

import android.util.Pair;
import android.util.Size;

import java.util.List;
import java.util.Map;

public interface CameraRegistry {
  StreamConfig getSuggestedStreamSpec (int imageFormat, String cameraId, int key, Size surfaceSize);

  Pair bindUseCases (int surfaceCombination, String cameraId, List activeUseCases, Map newUseCaseConfigs,
                     boolean zslDisabled, boolean previewStabilizationEnabled);
}
