// Stand-in for the camera library's dynamic range matching: whether a (possibly partly
// unspecified) dynamic range can resolve to a concrete one.
package unnamed;

import java.util.Set;

public final class OptionMatcher {
  private OptionMatcher () { }

  /** Unspecified parts match anything; HDR-unspecified matches every encoding but SDR. */
  public static boolean covers (RequestOptions pattern, Integer encoding, int bitDepth) {
    int want = pattern.getKey() == null ? RequestOptions.ENCODING_UNSPECIFIED : pattern.getKey();
    boolean encodingOk = want == RequestOptions.ENCODING_UNSPECIFIED
      || (want == RequestOptions.ENCODING_HDR_UNSPECIFIED ? encoding != null && encoding != RequestOptions.ENCODING_SDR : encoding != null && want == encoding);
    boolean depthOk = pattern.getValue() == RequestOptions.BIT_DEPTH_UNSPECIFIED || pattern.getValue() == bitDepth;
    return encodingOk && depthOk;
  }

  /** Whether the options can resolve to one of the supported dynamic ranges. */
  public static boolean matches (RequestOptions options, Set supported) {
    for (Object o : supported) {
      RequestOptions s = (RequestOptions) o;
      if (covers(options, s.getKey(), s.getValue())) {
        return true;
      }
    }
    return false;
  }
}
