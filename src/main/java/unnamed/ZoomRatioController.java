/*
 * Tracks a camera zoom ratio, writes it into every capture request, and completes the caller's
 * pending callback once a capture result shows its request carried the ratio last set. Setting a
 * new ratio or resetting fails any callback still pending with a cancellation, so at most one
 * callback waits at a time. The reported minimum and maximum come from CONTROL_ZOOM_RATIO_RANGE of
 * the given characteristics.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

public final class ZoomRatioController implements ZoomSupport.ZoomControlListener {
    public final rh0 characteristics;
    public final Range zoomRange;
    /**
     * zoomRatio is what requests carry, while appliedZoomRatio is what a result must match;
     * resetZoom changes only the former.
     */
    public float zoomRatio;
    public float appliedZoomRatio;
    public CompletionAdapter.CloseHandle pendingCallback;
    public boolean zoomOverrideEnabled;

    public ZoomRatioController(rh0 characteristics) {
        this.characteristics = characteristics;
        this.zoomRange = (Range)characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        this.zoomRatio = 1.0F;
        this.appliedZoomRatio = 1.0F;
        this.zoomOverrideEnabled = this.characteristics.d();
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
        if (this.pendingCallback != null) {
            CaptureRequest request = result.getRequest();
            Float zoom = request == null ? null : (Float)request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
            if (zoom != null) {
                float value = zoom.floatValue();
                // Exact float equality works because the request holds the same value that was
                // set; for example, setting 2.0 completes the callback on the first result whose
                // request shows 2.0.
                if (this.appliedZoomRatio == value) {
                    this.pendingCallback.complete(null);
                    this.pendingCallback = null;
                }
            }

        }
    }

    @Override
    public float getMaxZoomRatio() {
        return (Float)this.zoomRange.getUpper();
    }

    @Override
    public float getMinZoomRatio() {
        return (Float)this.zoomRange.getLower();
    }

    @Override
    public void addRequestOption(CaptureRequestConfig.CaptureRequestBuilder builder) {
        // The ratio is written as a REQUIRED option, and the extra options follow only when the
        // characteristics enabled the override.
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, this.zoomRatio, OptionConfig.Sink.REQUIRED);
        if (this.zoomOverrideEnabled) {
            CaptureUtils.applyOptions(builder, OptionConfig.Sink.REQUIRED);
        }

    }

    @Override
    public void setZoomRatio(float v, CompletionAdapter.CloseHandle callback) {
        this.zoomRatio = v;
        CompletionAdapter.CloseHandle previous = this.pendingCallback;
        if (previous != null) {
            // The earlier caller is failed before being replaced, so its future never hangs.
            previous.fail(new CameraOperations.CancelledOperationException("There is a new zoomRatio being set"));
        }

        this.appliedZoomRatio = this.zoomRatio;
        this.pendingCallback = callback;
    }

    @Override
    public void resetZoom() {
        this.zoomRatio = 1.0F;
        CompletionAdapter.CloseHandle previous = this.pendingCallback;
        if (previous != null) {
            previous.fail(new CameraOperations.CancelledOperationException("Camera is not active."));
        }

        // With no callback left pending, capture results are ignored until the next setZoomRatio.
        this.pendingCallback = null;
    }
}
