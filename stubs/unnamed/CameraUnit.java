// Stand-in for the camera library's supported surface combination of one camera: the stream spec
// of a surface, and the specs of the use cases bound together. The camera device's own tables are
// not rebuilt: each surface gets the spec of its format and size.
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraUnit {
  public final Context context;
  public final String cameraId;
  public final CameraProvider cameraProvider;
  public final ProfileProvider profileProvider;

  public CameraUnit (Context context, String cameraId, CameraProvider cameraProvider, ProfileProvider profileProvider) {
    this.context = context;
    this.cameraId = cameraId;
    this.cameraProvider = cameraProvider;
    this.profileProvider = profileProvider;
  }

  public StreamConfig getSuggestedStreamSpec (int imageFormat, int key, Size surfaceSize) {
    return StreamConfig.of(imageFormat, surfaceSize);
  }

  /** Each new use case config (a Size) mapped to its stream spec, with the active ones left as they are. */
  public Pair bindUseCases (int surfaceCombination, List activeUseCases, Map newUseCaseConfigs,
                            boolean zslDisabled, boolean previewStabilizationEnabled) {
    Map<Object, StreamConfig> specs = new HashMap<>();
    for (Object o : newUseCaseConfigs.entrySet()) {
      Map.Entry e = (Map.Entry) o;
      specs.put(e.getKey(), StreamConfig.of((Integer) e.getKey(), (Size) e.getValue()));
    }
    return Pair.create(specs, new HashMap<>());
  }
}
