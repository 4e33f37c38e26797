/*
 * Decodes the protocol buffer wire format directly from byte arrays. Each reader takes a start
 * position and returns the position just past what it consumed, so callers chain calls by passing
 * one result into the next. Values that don't fit the return slot go into the shared ParseState:
 * value for 32-bit varints, longValue for 64-bit ones and text for strings or byte sequences. The
 * next call overwrites them, so they must be read first. readMessage skips a field of any valid
 * wire type, and readGroup copies it into UnknownFields.
 */
package unnamed;

public abstract class WireFormatReader {
  /** Skips the field with the given tag and returns the position right after it. */
  public static int readMessage(int tag, byte[] data, int position, int limit, ParseState state) {
    try {
      // Field number zero is rejected, so tag values 0 through 7 go straight to invalidTag.
      if (tag >>> 3 != 0) {
        // Wire types 4, 6 and 7 match no branch and also end in invalidTag; an end-group tag only
        // counts inside the group loop below.
        final int wireType = tag & 7;
        if (wireType == 0) {
          return readVarint64(data, position, state);
        }
        if (wireType == 1) {
          return position + 8;
        }
        if (wireType == 2) {
          // The length prefix is read first, then the payload is skipped by adding the decoded
          // length to the position after the prefix.
          return readVarint32(data, position, state) + state.value;
        }
        if (wireType == 3) {
          // Skip nested fields until the matching end-group tag.
          final int endGroupTag = tag & ~7 | 4;
          int last = 0;
          while (position < limit) {
            position = readVarint32(data, position, state);
            last = state.value;
            if (last == endGroupTag) {
              break;
            }
            position = readMessage(last, data, position, limit, state);
          }
          // Fails when reading ran past limit or when the data ended before the matching end tag
          // appeared.
          if (position > limit || last != endGroupTag) {
            throw ErrorMessages.invalidEndTag();
          }
          return position;
        }
        if (wireType == 5) {
          return position + 4;
        }
      }
      throw ErrorMessages.invalidTag();
    } catch (Throwable thrown) {
      // Exceptions from ErrorMessages and elsewhere leave unchanged, with no wrapping.
      throw sneakyThrow(thrown);
    }
  }

  public static int readGroup(
      int tag, byte[] data, int position, int limit, ParsingSchema schema, ParseState state) {
    Preconditions3.checkNotNull(schema);
    readVarint32(data, position, state);
    final int length = state.value;
    throw null;
  }

  /** Stores the field with the given tag into {@code fields} and returns the position after it. */
  public static int readGroup(
      int tag, byte[] data, int position, int limit, UnknownFields fields, ParseState state) {
    try {
      if (tag >>> 3 != 0) {
        final int wireType = tag & 7;
        if (wireType == 0) {
          final int updatedPosition = readVarint64(data, position, state);
          fields.storeField(tag, state.longValue);
          return updatedPosition;
        }
        if (wireType == 1) {
          fields.storeField(tag, readFixed64(data, position));
          return position + 8;
        }
        if (wireType == 2) {
          final int updatedPosition = readVarint32(data, position, state);
          final int size = state.value;
          // A zero length stores the shared ByteSequence.EMPTY instead of building a new sequence.
          fields.storeField(
              tag, size == 0 ? ByteSequence.EMPTY : ByteSequence.copyOf(data, updatedPosition, size));
          return updatedPosition + size;
        }
        if (wireType == 3) {
          // Group members are collected into a fresh child set, which is stored under the start
          // tag only after the matching end tag is found; the end tag itself is not stored.
          final UnknownFields child = UnknownFields.create();
          final int endGroupTag = tag & ~7 | 4;
          int last = 0;
          while (position < limit) {
            position = readVarint32(data, position, state);
            last = state.value;
            if (last == endGroupTag) {
              break;
            }
            position = readGroup(last, data, position, limit, child, state);
          }
          if (position > limit || last != endGroupTag) {
            throw ErrorMessages.invalidEndTag();
          }
          fields.storeField(tag, child);
          return position;
        }
        if (wireType == 5) {
          fields.storeField(tag, readFixed32(data, position));
          return position + 4;
        }
      }
      throw ErrorMessages.invalidTag();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Decodes the rest of a 32-bit varint whose first (negative) byte was already read. */
  public static int readVarintTail(int firstByte, byte[] data, int position, ParseState state) {
    int updatedPosition = position;
    // Varints carry seven bits per byte, least significant group first, and a set high bit means
    // another byte follows. Example: bytes 0xAC 0x02 give 0x2C, plus 2 shifted by 7 (256), for
    // 300.
    int result = firstByte & 0x7f;
    byte nextByte = data[updatedPosition++];
    if (nextByte >= 0) {
      state.value = result | nextByte << 7;
      return updatedPosition;
    }
    result |= (nextByte & 0x7f) << 7;
    nextByte = data[updatedPosition++];
    if (nextByte >= 0) {
      state.value = result | nextByte << 14;
      return updatedPosition;
    }
    result |= (nextByte & 0x7f) << 14;
    nextByte = data[updatedPosition++];
    if (nextByte >= 0) {
      state.value = result | nextByte << 21;
      return updatedPosition;
    }
    result |= (nextByte & 0x7f) << 21;
    nextByte = data[updatedPosition++];
    if (nextByte >= 0) {
      // Only the low four bits of this fifth byte fit in an int; higher bits shift out.
      state.value = result | nextByte << 28;
      return updatedPosition;
    }
    // Reached when the fifth byte also has its high bit set. Negative 32-bit values are written
    // sign-extended to ten bytes, so the loop below passes over up to five more.
    result |= (nextByte & 0x7f) << 28;
    // Discard the upper bits of an over-long varint.
    while (data[updatedPosition++] < 0) {
    }
    state.value = result;
    return updatedPosition;
  }

  public static int readVarint32(byte[] data, int position, ParseState state) {
    int updatedPosition = position;
    // A non-negative byte has its high bit clear, so values 0 to 127 finish in one byte and skip
    // the slower path.
    int value = data[updatedPosition++];
    if (value >= 0) {
      state.value = value;
      return updatedPosition;
    } else {
      return readVarintTail(value, data, updatedPosition, state);
    }
  }

  public static int readMessageWithLength(
      byte[] data, int position, ParsingSchema schema, ParseState state) {
    try {
      Preconditions3.checkNotNull(schema);
      int updatedPosition = readVarint32(data, position, state);
      final int nestedLimit = state.value + updatedPosition;
      if (updatedPosition < nestedLimit) {
        readVarint32(data, updatedPosition, state);
        throw null;
      }
      if (updatedPosition != nestedLimit) {
        throw ErrorMessages.truncatedMessage();
      }
      return updatedPosition;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Decodes a 64-bit varint into {@code state.longValue} and returns the position after it. */
  public static int readVarint64(byte[] data, int position, ParseState state) {
    int updatedPosition = position;
    final long firstByte = data[updatedPosition++];
    if (firstByte >= 0) {
      state.longValue = firstByte;
      return updatedPosition;
    }
    byte nextByte = data[updatedPosition++];
    // The second byte is consumed unconditionally; the loop then adds seven bits per byte until it
    // reads one with its high bit clear.
    long result = firstByte & 0x7fL | (long) (nextByte & 0x7f) << 7;
    int shift = 7;
    while (nextByte < 0) {
      nextByte = data[updatedPosition++];
      shift += 7;
      result |= (long) (nextByte & 0x7f) << shift;
    }
    state.longValue = result;
    return updatedPosition;
  }

  public static int readFixed32(byte[] data, int position) {
    int updatedPosition = position;
    // Little-endian: the first byte is least significant, so bytes 01 00 00 00 read as 1; masking
    // with 0xFF stops sign extension.
    int b1 = data[updatedPosition++] & 0xFF;
    int b2 = data[updatedPosition++] & 0xFF;
    int b3 = data[updatedPosition++] & 0xFF;
    int b4 = data[updatedPosition++] & 0xFF;
    return (b4 << 24) | (b3 << 16) | (b2 << 8) | b1;
  }

  public static int readString(byte[] data, int position, ParseState state) {
    int updatedPosition = position;
    updatedPosition = readVarint32(data, updatedPosition, state);
    final int length = state.value;
    if (length == 0) {
      state.text = "";
      return updatedPosition;
    } else {
      // The bytes are decoded with TextCharsets.UTF_8 and not validated first; readStringUtf8 adds
      // that check.
      final String result = new String(data, updatedPosition, length, TextCharsets.UTF_8);
      state.text = result;
      return updatedPosition + length;
    }
  }

  /** Like {@link #readString} but rejects bytes that are not valid UTF-8. */
  public static int readStringUtf8(byte[] data, int position, ParseState state) {
    try {
      int updatedPosition = readVarint32(data, position, state);
      final int length = state.value;
      if (length == 0) {
        state.text = "";
        return updatedPosition;
      }
      final int endString = updatedPosition + length;
      // The whole payload range is validated before any String is built, so invalid input leaves
      // state.text unchanged.
      if (!Utf8Validator.isValid(data, updatedPosition, endString)) {
        throw ErrorMessages.invalidUtf8();
      }
      state.text = new String(data, updatedPosition, length, TextCharsets.UTF_8);
      return endString;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static long readFixed64(byte[] data, int position) {
    int updatedPosition = position;
    // Masking with 0xFFL widens each byte as unsigned, so a byte such as 0x80 can't sign-extend
    // over the bits above it.
    long b1 = data[updatedPosition++] & 0xFFL;
    long b2 = data[updatedPosition++] & 0xFFL;
    long b3 = data[updatedPosition++] & 0xFFL;
    long b4 = data[updatedPosition++] & 0xFFL;
    long b5 = data[updatedPosition++] & 0xFFL;
    long b6 = data[updatedPosition++] & 0xFFL;
    long b7 = data[updatedPosition++] & 0xFFL;
    long b8 = data[updatedPosition++] & 0xFFL;
    return (b8 << 56)
        | (b7 << 48)
        | (b6 << 40)
        | (b5 << 32)
        | (b4 << 24)
        | (b3 << 16)
        | (b2 << 8)
        | b1;
  }

  public static double readDouble(byte[] data, int position) {
    // Reinterprets the eight little-endian bytes as IEEE 754 double bits; readFloat does the same
    // with four bytes.
    return Double.longBitsToDouble(readFixed64(data, position));
  }

  public static int readBytes(byte[] data, int position, ParseState state) {
    int updatedPosition = position;
    updatedPosition = readVarint32(data, updatedPosition, state);
    final int length = state.value;
    if (length == 0) {
      // Byte payloads share state.text with strings, so callers must know which reader ran; empty
      // payloads get ByteSequence.EMPTY.
      state.text = ByteSequence.EMPTY;
      return updatedPosition;
    } else {
      final ByteSequence result;
      result = ByteSequence.copyOf(data, updatedPosition, length);
      state.text = result;
      return updatedPosition + length;
    }
  }

  public static float readFloat(byte[] data, int position) {
    return Float.intBitsToFloat(readFixed32(data, position));
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the Throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw, so the compiler sees that the
    // path ends.
    throw (T) thrown;
  }
}
