// Stand-in for the camera library's dynamic range: an encoding (getKey) and a bit depth (getValue).
// Encodings: 0 unspecified, 1 SDR, 2 HDR unspecified, 3 HLG, 4 HDR10, 5 HDR10+, 6 Dolby Vision;
// bit depth 0 is unspecified.
package unnamed;

public final class RequestOptions {
  public static final int ENCODING_UNSPECIFIED = 0;
  public static final int ENCODING_SDR = 1;
  public static final int ENCODING_HDR_UNSPECIFIED = 2;
  public static final int ENCODING_HLG = 3;
  public static final int ENCODING_HDR10 = 4;
  public static final int ENCODING_HDR10_PLUS = 5;
  public static final int ENCODING_DOLBY_VISION = 6;
  public static final int BIT_DEPTH_UNSPECIFIED = 0;

  public static final RequestOptions UNSPECIFIED = new RequestOptions(ENCODING_UNSPECIFIED, BIT_DEPTH_UNSPECIFIED);
  public static final RequestOptions SDR = new RequestOptions(ENCODING_SDR, 8);
  public static final RequestOptions DEFAULT = SDR;
  public static final RequestOptions HDR_UNSPECIFIED_10_BIT = new RequestOptions(ENCODING_HDR_UNSPECIFIED, 10);
  public static final RequestOptions HLG_10_BIT = new RequestOptions(ENCODING_HLG, 10);
  public static final RequestOptions HDR10_10_BIT = new RequestOptions(ENCODING_HDR10, 10);
  public static final RequestOptions HDR10_PLUS_10_BIT = new RequestOptions(ENCODING_HDR10_PLUS, 10);
  public static final RequestOptions DOLBY_VISION_10_BIT = new RequestOptions(ENCODING_DOLBY_VISION, 10);
  public static final RequestOptions DOLBY_VISION_8_BIT = new RequestOptions(ENCODING_DOLBY_VISION, 8);

  public final Integer key;
  public final int value;

  public RequestOptions (Integer encoding, int bitDepth) {
    this.key = encoding;
    this.value = bitDepth;
  }

  public Integer getKey () {
    return key;
  }

  public int getValue () {
    return value;
  }

  /** Fully specified: a concrete encoding and bit depth. */
  public boolean isSupported () {
    // A null encoding can be held here and counts as not fully specified, unlike in the library's
    // dynamic range, whose encoding is a plain int.
    return key != null && key != ENCODING_UNSPECIFIED && key != ENCODING_HDR_UNSPECIFIED && value != BIT_DEPTH_UNSPECIFIED;
  }

  @Override
  public boolean equals (Object o) {
    return o instanceof RequestOptions && java.util.Objects.equals(((RequestOptions) o).key, key) && ((RequestOptions) o).value == value;
  }

  @Override
  public int hashCode () {
    return java.util.Objects.hashCode(key) * 31 + value;
  }

  @Override
  public String toString () {
    return "RequestOptions{encoding=" + key + ", bitDepth=" + value + "}";
  }
}
