package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Utility methods for parsing DTS frame headers. */
public abstract class DtsUtil {

  /** DTS bit rates in kilobits per second indexed by rate index. */
  public static final int[] BITRATES =
      new int[] {
        64,
        112,
        128,
        192,
        224,
        256,
        384,
        448,
        512,
        640,
        768,
        896,
        1024,
        1152,
        1280,
        1536,
        1920,
        2048,
        2304,
        2560,
        2688,
        2816,
        2823,
        2944,
        3072,
        3840,
        4096,
        6144,
        7680
      };
  /** DTS channel counts indexed by audio mode. */
  public static final int[] CHANNEL_COUNTS = new int[] {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
  /** DTS sampling rates indexed by sample rate code. */
  public static final int[] SAMPLE_RATES = new int[] {
      -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};

  /** Returns the DTS format given {@code frame} containing the DTS frame. */
  public static Format createAudioFormat(byte[] frame, String trackId, String languageCode, DrmInitData drmInitData) {
    ParsableBitArray frameBits = getParsableBits(frame);
    frameBits.r(60);
    int channelCount = CHANNEL_COUNTS[frameBits.h(6)];
    int sampleRate = SAMPLE_RATES[frameBits.h(4)];
    int rateIndex = frameBits.h(5);
    int bitrate =
        rateIndex >= BITRATES.length ? -1 : BITRATES[rateIndex] * 1000 / 2;
    frameBits.r(10);
    // A nonzero result adds one channel. Example: an audio mode of 9 gives 5 channels, or 6 with
    // the extra one.
    int channelCount2 = channelCount + (frameBits.h(2) > 0 ? 1 : 0);

    return new Format.b()
        .W(trackId)
        .i0("audio/vnd.dts")
        .J(bitrate)
        .K(channelCount2)
        .j0(sampleRate)
        .Q(drmInitData)
        .Z(languageCode)
        .H();
  }

  /**
   * Reads the block count field of the DTS frame starting at the buffer's position and returns
   * (count + 1) * 32, or a fixed value when the first int of the buffer marks another frame type.
   * The buffer's byte ordering is ignored.
   *
   * @param buffer The {@link ByteBuffer} containing the frame.
   */
  public static int getFrameSizeFromBuffer(ByteBuffer buffer) {
    // These checks read absolute index 0 and return fixed sizes, while the header reads below are
    // relative to the current position.
    if (buffer.getInt(0) == -233094848
        || buffer.getInt(0) == -398277519) {
      return 1024;
    }
    if (buffer.getInt(0) == 622876772) {
      return 4096;
    }
    int startPosition = buffer.position();
    byte firstByte = buffer.get(startPosition);
    final int highBits;
    final int lowBits;
    // The first byte selects the layout. 0xFE and 0xFF are little-endian, 0xFF and 0x1F pack
    // 14-bit words, and any other byte is read as 16-bit big-endian.
    if (firstByte == (byte) 0xFE) {
      highBits = (buffer.get(startPosition + 5) & 0x01) << 6;
      lowBits = buffer.get(startPosition + 4) & 0xFC;
    } else if (firstByte == (byte) 0xFF) {
      highBits = (buffer.get(startPosition + 4) & 0x07) << 4;
      lowBits = buffer.get(startPosition + 7) & 0x3C;
    } else if (firstByte == (byte) 0x1F) {
      highBits = (buffer.get(startPosition + 5) & 0x07) << 4;
      lowBits = buffer.get(startPosition + 6) & 0x3C;
    } else {
      highBits = (buffer.get(startPosition + 4) & 0x01) << 6;
      lowBits = buffer.get(startPosition + 5) & 0xFC;
    }
    // The shift binds tighter than the OR. Example: highBits 64 and lowBits 0x0C give (64 | 3) + 1
    // = 68, and 68 << 5 = 2176.
    return ((highBits | lowBits >> 2) + 1) << 5;
  }

  /**
   * Reads the block count field of the DTS frame header and returns (count + 1) * 32.
   *
   * @param header At least the first 8 bytes of the frame beginning at offset 0.
   */
  public static int getFrameSizeFromBytes(byte[] header) {
    final int highBits;
    final int lowBits;
    if (header[0] == (byte) 0xFE) {
      highBits = (header[5] & 0x01) << 6;
      lowBits = header[4] & 0xFC;
    } else if (header[0] == (byte) 0xFF) {
      highBits = (header[4] & 0x07) << 4;
      lowBits = header[7] & 0x3C;
    } else if (header[0] == (byte) 0x1F) {
      highBits = (header[5] & 0x07) << 4;
      lowBits = header[6] & 0x3C;
    } else {
      highBits = (header[4] & 0x01) << 6;
      lowBits = header[5] & 0xFC;
    }
    // Uses the same layout rules as getFrameSizeFromBuffer, but reads from index 0 with no
    // fixed-size checks.
    return ((highBits | lowBits >> 2) + 1) << 5;
  }

  /**
   * Returns the size in bytes of the DTS frame whose header starts at offset 0 of {@code data}.
   */
  public static int getFrameSize(byte[] data) {
    int frameSize;
    boolean uses14BitPerWord = false;
    if (data[0] == (byte) 0xFE) {
      // The stored size field is one less than the size, spread across three bytes at offsets that
      // depend on the layout.
      frameSize = ((data[4] & 0x03) << 12 | (data[7] & 0xFF) << 4 | (data[6] & 0xF0) >> 4) + 1;
    } else if (data[0] == (byte) 0xFF) {
      frameSize = ((data[7] & 0x03) << 12 | (data[6] & 0xFF) << 4 | (data[9] & 0x3C) >> 2) + 1;
      uses14BitPerWord = true;
    } else if (data[0] == (byte) 0x1F) {
      frameSize = ((data[6] & 0x03) << 12 | (data[7] & 0xFF) << 4 | (data[8] & 0x3C) >> 2) + 1;
      uses14BitPerWord = true;
    } else {
      frameSize = ((data[5] & 0x03) << 12 | (data[6] & 0xFF) << 4 | (data[7] & 0xF0) >> 4) + 1;
    }
    // 14-bit words take 16 bits each in the stream
    return uses14BitPerWord ? (frameSize << 4) / 14 : frameSize;
  }

  /**
   * Determines whether {@code data} contains the start of a DTS frame.
   *
   * @param data The data to inspect. The data is assumed to contain the sync word in big endian
   *     order.
   * @return Whether {@code data} contains the start of a DTS frame.
   */
  public static boolean isSyncWord(int data) {
    // Accepts four forms: 16-bit big-endian, 16-bit little-endian, 14-bit big-endian and 14-bit
    // little-endian, in that order.
    return data == 0x7FFE8001
        || data == 0xFE7F0180
        || data == 0x1FFFE800
        || data == 0xFF1F00E8;
  }

  /**
   * Returns a {@link ParsableBitArray} wrapping {@code data}, in which the data is in big endian
   * byte order.
   */
  public static ParsableBitArray getParsableBits(byte[] data) {
    // A frame that is already 16-bit big-endian is used without copying, so the caller's array is
    // shared.
    if (data[0] == (byte) 0x7F) {
      // Nothing to do.
      return new ParsableBitArray(data);
    }
    // Copied so the swap and the repacking below never change the caller's array.
    data = Arrays.copyOf(data, data.length);
    if (isSyncWordLittleEndian(data)) {
      // Swaps each byte pair. An odd trailing byte stays in place.
      for (int i = 0; i < data.length - 1; i += 2) {
        byte temp = data[i];
        data[i] = data[i + 1];
        data[i + 1] = temp;
      }
    }
    ParsableBitArray frameBits = new ParsableBitArray(data);
    // After the swap, a 0xFF start has become 0x1F, so every 14-bit frame takes this extra pass
    // and 16-bit frames skip it.
    if (data[0] == (byte) 0x1F) {
      ParsableBitArray adjustedBits = new ParsableBitArray(data);
      while (adjustedBits.b() >= 16) {
        adjustedBits.r(2);
        frameBits.f(adjustedBits.h(14), 14);
      }
    }
    frameBits.n(data);
    return frameBits;
  }

  /** Returns whether the DTS sync word is little endian. */
  public static boolean isSyncWordLittleEndian(byte[] data) {
    return data[0] == (byte) 0xFF || data[0] == (byte) 0xFE;
  }

}
