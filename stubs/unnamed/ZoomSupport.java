// Stand-in for the camera library's zoom control: the part that a zoom implementation plugs into.
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class ZoomSupport {
  private ZoomSupport () { }

  public interface ZoomControlListener {
    void onCaptureResult (TotalCaptureResult result);

    float getMaxZoomRatio ();

    float getMinZoomRatio ();

    void addRequestOption (CaptureRequestConfig.CaptureRequestBuilder builder);

    void setZoomRatio (float ratio, CompletionAdapter.CloseHandle callback);

    void resetZoom ();
  }
}
