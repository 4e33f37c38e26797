// Stand-in for the camera library's camera2 request options: CaptureRequestBuilder stores
// capture request keys as options under the camera2 request id stem, read back by CameraOptions.
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureRequestConfig {
  private CaptureRequestConfig () { }

  public static class CaptureRequestBuilder {
    public final BaseListeners options = new BaseListeners();

    public void setCaptureRequestOption (CaptureRequest.Key key, Object value, BaseListener.Sink priority) {
      options.onDispatch(BaseListener.Target.create(CameraOptions.CAPTURE_REQUEST_ID_STEM + key.getName(), Object.class), priority, value);
    }
  }
}
