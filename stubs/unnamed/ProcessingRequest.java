// Stand-in for the camera library's take-picture request: what the caller asked for one picture.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public class ProcessingRequest {
  public final Object outputFileOptions;
  public final Object onDiskCallback;
  public final Rect cropRect;
  public final int rotationDegrees;
  public final int jpegQuality;
  public final int captureMode;
  public final Matrix sensorToBufferTransform;
  public final List cameraCaptureCallbacks;

  public ProcessingRequest (Object outputFileOptions, Object onDiskCallback, Rect cropRect, int rotationDegrees,
                            int jpegQuality, int captureMode, Matrix sensorToBufferTransform, List cameraCaptureCallbacks) {
    this.outputFileOptions = outputFileOptions;
    this.onDiskCallback = onDiskCallback;
    this.cropRect = cropRect;
    this.rotationDegrees = rotationDegrees;
    this.jpegQuality = jpegQuality;
    this.captureMode = captureMode;
    this.sensorToBufferTransform = sensorToBufferTransform;
    this.cameraCaptureCallbacks = cameraCaptureCallbacks;
  }

  public Object getOutputFileOptions () {
    return outputFileOptions;
  }

  public Object getOnDiskCallback () {
    return onDiskCallback;
  }

  public Rect getCropRect () {
    return cropRect;
  }

  public int getRotationDegrees () {
    return rotationDegrees;
  }

  public int getJpegQuality () {
    return jpegQuality;
  }

  public int getCaptureMode () {
    return captureMode;
  }

  public Matrix getSensorToBufferTransform () {
    return sensorToBufferTransform;
  }

  public List getCameraCaptureCallbacks () {
    return cameraCaptureCallbacks;
  }
}
