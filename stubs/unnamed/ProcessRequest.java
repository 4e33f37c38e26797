// Stand-in for the camera library's processing request: the processing half of one picture,
// matched to its captured images by the tag key (the capture bundle's hash code) and stage ids.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class ProcessRequest {
  public final CaptureRequest2 captureRequest;
  public final Object outputFileOptions;
  public final Rect cropRect;
  public final int rotationDegrees;
  public final int jpegQuality;
  public final Matrix sensorToBufferTransform;
  public final CameraController callback;
  public final CloseableRef imageRefs;
  public final int sequenceId;

  public ProcessRequest (CaptureRequest2 captureRequest, Object outputFileOptions, Rect cropRect, int rotationDegrees,
                         int jpegQuality, Matrix sensorToBufferTransform, CameraController callback,
                         CloseableRef imageRefs, int sequenceId) {
    this.captureRequest = captureRequest;
    this.outputFileOptions = outputFileOptions;
    this.cropRect = cropRect;
    this.rotationDegrees = rotationDegrees;
    this.jpegQuality = jpegQuality;
    this.sensorToBufferTransform = sensorToBufferTransform;
    this.callback = callback;
    this.imageRefs = imageRefs;
    this.sequenceId = sequenceId;
  }

  public String getTagKey () {
    return String.valueOf(captureRequest.hashCode());
  }

  public List<Integer> getStageIds () {
    List<Integer> ids = new ArrayList<>();
    for (CaptureStage stage : captureRequest.getCaptureStages()) {
      ids.add(stage.getId());
    }
    return ids;
  }
}
