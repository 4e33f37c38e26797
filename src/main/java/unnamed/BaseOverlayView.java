package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * The code scanner's overlay: a layout that holds the camera preview and draws over it. The scanner
 * reports to it what it finds; loadRequest is the scan that it belongs to.
 */
public abstract class BaseOverlayView extends FrameLayout {
  public ScanRequest loadRequest;

  public BaseOverlayView(Context context) {
    super(context);
  }

  /** The scan starts (or stops); debug asks for the scanner's measures to be shown too. */
  public abstract void setScanning(boolean scanning, boolean debug);

  /** A code was found at rect in a frame of sourceHeight by sourceWidth; slow asks for the longer pulse. */
  public abstract void onDetected(RectF rect, int sourceHeight, int sourceWidth, int extra, boolean slow);

  /** A frame was searched and held no code. */
  public abstract void onNothingDetected();

  /** The scan got its result and ends. */
  public abstract void onScanFinished();

  /** Which subtitle to show under the title; 0 for the default one. */
  public abstract void setLabelIndex(int labelIndex);

  /** Turns the labels to follow the device's rotation. */
  public abstract void setLabelRotation(float rotation);
}
