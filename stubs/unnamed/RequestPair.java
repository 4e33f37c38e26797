// Stand-in for the camera library's pair of the capture and processing halves of one picture.
package unnamed;

public class RequestPair {
  public final CaptureBundle captureBundle;
  public final ProcessRequest processRequest;

  public RequestPair (CaptureBundle captureBundle, ProcessRequest processRequest) {
    this.captureBundle = captureBundle;
    this.processRequest = processRequest;
  }
}
