// Stand-in for the camera library's camera2 view of a use-case config: its template type, session
// capture callback and capture request options.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class CameraOptions {
  public static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";
  public static final BaseListener.Target<Integer> TEMPLATE_TYPE_OPTION = BaseListener.Target.create("camera2.captureRequest.templateType", Integer.class);
  public static final BaseListener.Target<CameraCaptureSession.CaptureCallback> SESSION_CAPTURE_CALLBACK_OPTION = BaseListener.Target.create("camera2.cameraCaptureSession.captureCallback", CameraCaptureSession.CaptureCallback.class);

  public final BaseListener config;

  public CameraOptions (BaseListener config) {
    this.config = config;
  }

  public int getTemplateType (int defaultValue) {
    return (Integer) config.replaceValue(TEMPLATE_TYPE_OPTION, defaultValue);
  }

  public CameraCaptureSession.CaptureCallback getSessionCallback (CameraCaptureSession.CaptureCallback defaultValue) {
    return (CameraCaptureSession.CaptureCallback) config.replaceValue(SESSION_CAPTURE_CALLBACK_OPTION, defaultValue);
  }

  /** The capture request options of the config, with their priorities. */
  public BaseListeners getRequestOptions () {
    BaseListeners options = new BaseListeners();
    config.putValue(CAPTURE_REQUEST_ID_STEM, key -> {
      for (Object priority : config.getKeysFor(key)) {
        options.onDispatch(key, (BaseListener.Sink) priority, config.getWithCallback(key, (BaseListener.Sink) priority));
      }
      return true;
    });
    return options;
  }
}
