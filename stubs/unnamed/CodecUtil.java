// Stand-in for the media library's codec-specific data helpers; hands on to androidx.media3.common.util.CodecSpecificDataUtil.
package unnamed;

import androidx.media3.common.util.CodecSpecificDataUtil;

public final class CodecUtil {
  public static String buildCodecs(int profileIdc, int constraintsFlags, int levelIdc) {
    return CodecSpecificDataUtil.buildAvcCodecString(profileIdc, constraintsFlags, levelIdc);
  }

  /** Copies a NAL unit out of data, behind a four-byte start code. */
  public static byte[] copy(byte[] data, int offset, int length) {
    return CodecSpecificDataUtil.buildNalUnit(data, offset, length);
  }
}
