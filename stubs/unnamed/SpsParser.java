// Stand-in for the media library's H.264 sequence parameter set parser. Sizes, ratio and profile come from
// androidx.media3.container.NalUnitUtil; the chroma format and the raw frame-cropping offsets are read here.
package unnamed;

import androidx.media3.container.NalUnitUtil;
import androidx.media3.container.ParsableNalUnitBitArray;

public final class SpsParser {

  public static final class SpsData {
    public int profileIdc;
    public int constraintsFlags;
    public int levelIdc;
    public int width;
    public int height;
    public int cropLeft;
    public int cropRight;
    public int cropTop;
    public int cropBottom;
    public int chromaFormat = 1;
    public float pixelAspectRatio;
  }

  /** Parses the SPS NAL unit (header byte included) that lies in data from offset to limit. */
  public static SpsData parse(byte[] data, int offset, int limit) {
    NalUnitUtil.SpsData sps = NalUnitUtil.parseSpsNalUnit(data, offset, limit);
    SpsData result = new SpsData();
    result.profileIdc = sps.profileIdc;
    result.constraintsFlags = sps.constraintsFlagsAndReservedZero2Bits;
    result.levelIdc = sps.levelIdc;
    result.width = sps.width;
    result.height = sps.height;
    result.pixelAspectRatio = sps.pixelWidthHeightRatio;

    ParsableNalUnitBitArray bits = new ParsableNalUnitBitArray(data, offset + 1, limit);
    bits.skipBits(24); // profile_idc, constraint flags, level_idc
    bits.readUnsignedExpGolombCodedInt(); // seq_parameter_set_id
    int p = sps.profileIdc;
    if (p == 100 || p == 110 || p == 122 || p == 244 || p == 44 || p == 83 || p == 86 || p == 118
        || p == 128 || p == 138 || p == 139 || p == 134 || p == 135) {
      result.chromaFormat = bits.readUnsignedExpGolombCodedInt();
      if (result.chromaFormat == 3) {
        bits.skipBit();
      }
      bits.readUnsignedExpGolombCodedInt(); // bit_depth_luma_minus8
      bits.readUnsignedExpGolombCodedInt(); // bit_depth_chroma_minus8
      bits.skipBit(); // qpprime_y_zero_transform_bypass_flag
      if (bits.readBit()) {
        int lists = result.chromaFormat != 3 ? 8 : 12;
        for (int i = 0; i < lists; i++) {
          if (bits.readBit()) {
            skipScalingList(bits, i < 6 ? 16 : 64);
          }
        }
      }
    }
    bits.readUnsignedExpGolombCodedInt(); // log2_max_frame_num_minus4
    int picOrderCntType = bits.readUnsignedExpGolombCodedInt();
    if (picOrderCntType == 0) {
      bits.readUnsignedExpGolombCodedInt();
    } else if (picOrderCntType == 1) {
      bits.skipBit();
      bits.readSignedExpGolombCodedInt();
      bits.readSignedExpGolombCodedInt();
      long cycle = bits.readUnsignedExpGolombCodedInt();
      for (int i = 0; i < cycle; i++) {
        bits.readUnsignedExpGolombCodedInt();
      }
    }
    bits.readUnsignedExpGolombCodedInt(); // max_num_ref_frames
    bits.skipBit(); // gaps_in_frame_num_value_allowed_flag
    bits.readUnsignedExpGolombCodedInt(); // pic_width_in_mbs_minus1
    bits.readUnsignedExpGolombCodedInt(); // pic_height_in_map_units_minus1
    if (!bits.readBit()) { // frame_mbs_only_flag
      bits.skipBit();
    }
    bits.skipBit(); // direct_8x8_inference_flag
    if (bits.readBit()) { // frame_cropping_flag
      // These four are the raw frame_crop offsets in crop units, not pixels, while the width and
      // height copied above already have the cropping subtracted by NalUnitUtil.
      result.cropLeft = bits.readUnsignedExpGolombCodedInt();
      result.cropRight = bits.readUnsignedExpGolombCodedInt();
      result.cropTop = bits.readUnsignedExpGolombCodedInt();
      result.cropBottom = bits.readUnsignedExpGolombCodedInt();
    }
    return result;
  }

  private static void skipScalingList(ParsableNalUnitBitArray bits, int size) {
    int lastScale = 8;
    int nextScale = 8;
    for (int i = 0; i < size; i++) {
      if (nextScale != 0) {
        nextScale = (lastScale + bits.readSignedExpGolombCodedInt() + 256) % 256;
      }
      lastScale = nextScale == 0 ? lastScale : nextScale;
    }
  }
}
