package unnamed;

public final class Utf8Codec extends Utf8Processor {
  @Override
  public final int validatePartialUtf8(int state, byte[] bytes, int index, int limit) {
    // Returns 0 if the range is well formed and -1 on a malformed sequence. If the input stops
    // mid-sequence, it returns a nonzero state, which a call for the next range takes up.
    if (state != 0) {
      if (index >= limit) {
        return state;
      }
      byte b1 = (byte) state;
      if (b1 < (byte) 0xE0) {
        if (b1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      } else if (b1 < (byte) 0xF0) {
        // The state holds b2 when it was read already.
        byte b2 = (byte) ~(state >> 8);
        if (b2 == 0) {
          b2 = bytes[index++];
          if (index >= limit) {
            return b1 ^ (b2 << 8);
          }
        }
        if (b2 > (byte) 0xBF
            || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
            || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
            || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      } else {
        byte b2 = (byte) ~(state >> 8);
        byte b3 = 0;
        if (b2 == 0) {
          b2 = bytes[index++];
          if (index >= limit) {
            return b1 ^ (b2 << 8);
          }
        } else {
          b3 = (byte) (state >> 16);
        }
        if (b3 == 0) {
          b3 = bytes[index++];
          if (index >= limit) {
            return b1 ^ (b2 << 8) ^ (b3 << 16);
          }
        }
        if (b2 > (byte) 0xBF
            || (((b1 << 28) + (b2 - (byte) 0x90)) >> 30) != 0
            || b3 > (byte) 0xBF
            || bytes[index++] > (byte) 0xBF) {
          return -1;
        }
      }
    }
    while (index < limit) {
      if (bytes[index] >= 0) {
        index++;
      } else {
        // Stays in this loop while bytes are non-ASCII. The first ASCII byte is consumed, then the
        // fast outer loop resumes.
        while (index < limit) {
          byte b1 = bytes[index++];
          if (b1 < 0) {
            if (b1 < (byte) 0xE0) { // Bounds check only for 2-byte sequence.
              if (index >= limit) {
                // For a truncated 2-byte sequence, the state is the lead byte itself, which is
                // always negative.
                return b1;
              }
              // Lead bytes 0x80..0xC1 are rejected: they are either trailing bytes or overlong
              // C0/C1 leads.
              if (b1 < (byte) 0xC2
                  // b2 must be trailing
                  || bytes[index++] > (byte) 0xBF) {
                return -1;
              }
            } else if (b1 < (byte) 0xF0) { // Bounds check only for 3-byte sequence.
              if (index >= limit - 1) {
                return Utf8Utils.validateTrailing(bytes, index, limit);
              }
              byte b2 = bytes[index++];
              if (b2 > (byte) 0xBF
                  // overlong? 5 most significant bits must not all be zero
                  || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                  // illegal surrogate codepoint
                  || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
                  // b3 must be trailing
                  || bytes[index++] > (byte) 0xBF) {
                return -1;
              }
            } else { // 4-byte sequence.
              // Peek at b2 to see if it is well formed.
              if (index >= limit - 2) {
                return Utf8Utils.validateTrailing(bytes, index, limit);
              }
              byte b2 = bytes[index++];
              if (b2 > (byte) 0xBF
                  // Check that 1 <= plane <= 16.
                  || (((b1 << 28) + (b2 - (byte) 0x90)) >> 30) != 0
                  // b3 must be trailing
                  || bytes[index++] > (byte) 0xBF
                  // b4 must be trailing
                  || bytes[index++] > (byte) 0xBF) {
                return -1;
              }
            }
          } else {
            // it's ascii
            break;
          }
        }
      }
    }

    return 0;
  }

  @Override
  public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
    final int utf16Length = in.length();
    int j = 0;
    final int i = offset;
    final int limit = offset + length;
    // ASCII fast path. It stops at the first non-ASCII char or when the output range is full.
    for (char c; j < utf16Length && j + i < limit && (c = in.charAt(j)) < 0x80; j++) {
      out[i + j] = (byte) c;
    }
    if (j == utf16Length) {
      return offset + utf16Length;
    }
    int outIx = offset + j;
    for (int index = j; index < utf16Length; index++) {
      char c = in.charAt(index);

      // Each later branch is taken only if the earlier ones failed for lack of room or for range.
      boolean outOfBounds = outIx >= limit;
      if (c < 0x80 && !outOfBounds) {
        // Optimize for common case where character is one-byte encoded in UTF-8.
        out[outIx++] = (byte) c;
      } else if (c < 0x800 && outIx <= limit - 2) { // 2 bytes needed.
        // Example: U+00E9 encodes as C3 A9.
        out[outIx++] = (byte) (0xC0 | (c >>> 6));
        out[outIx++] = (byte) (0x80 | (0x3F & c));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) &&
          outIx <= limit - 3) { // Three bytes needed.
        out[outIx++] = (byte) (0xE0 | (c >>> 12));
        out[outIx++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        out[outIx++] = (byte) (0x80 | (0x3F & c));
      } else if (outIx <= limit - 4) { // Four bytes needed.
        char low;
        if (index + 1 == in.length()) {
          throw new Utf8EncodeException(index, utf16Length);
        }
        // If we are surrogates and we're not a surrogate pair, bail.
        if (!Character.isSurrogatePair(c, (low = in.charAt(++index)))) {
          throw new Utf8EncodeException(index - 1, utf16Length);
        }
        int codePoint = Character.toCodePoint(c, low);
        // Example: U+1F600 encodes as F0 9F 98 80.
        out[outIx++] = (byte) ((codePoint >>> 18) | (0xF0));
        out[outIx++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
        out[outIx++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
        out[outIx++] = (byte) (0x80 | (0x3F & codePoint));
      } else {
        // When there is no room, an unpaired surrogate is reported as an encoding error rather
        // than as an overflow.
        if ((Character.MIN_SURROGATE <= c) && (c <= Character.MAX_SURROGATE)) {
          // We are surrogates and we're not a surrogate pair.
          if (index + 1 == utf16Length || !Character.isSurrogatePair(c, in.charAt(index + 1))) {
            throw new Utf8EncodeException(index, utf16Length);
          }
        }

        throw new ArrayIndexOutOfBoundsException(
            "Failed writing " + c + " at index " + outIx);
      }
    }

    return outIx;
  }
}
