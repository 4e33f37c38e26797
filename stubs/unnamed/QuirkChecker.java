// Stand-in for the camera library's check whether a capture request's JPEG rotation option takes
// effect on this device. The stand-in knows no device where it doesn't, so it is always supported.
package unnamed;

public class QuirkChecker {
  public boolean isSupported () {
    return true;
  }
}
