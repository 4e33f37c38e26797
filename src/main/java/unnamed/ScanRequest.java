package unnamed;

/** A running code scan: the screen that shows it, and the way to end it. */
public interface ScanRequest {
  Host getHost();

  /** Ends the scan with what was found. */
  void finishScan();

  /** The screen that hosts the scanner. */
  interface Host {
    /** The display's rotation in degrees: 0, 90, 180 or 270. */
    int getScreenRotation();
  }
}
