package unnamed;

import java.util.Arrays;

/**
 * Unknown fields kept as parallel arrays of tags and values. Only the first size slots are valid.
 * Each tag packs the field number (tag >>> 3) and the wire type (tag & 0x7).
 */
public final class UnknownFieldSetLite implements UnknownFields {
  public static final UnknownFieldSetLite defaultInstance =
      new UnknownFieldSetLite(0, new int[0], new Object[0], false);

  public int size;
  public int[] tags;
  public Object[] values;

  /**
   * -1 means not computed yet. getSerializedSize and getSerializedSizeLite both read and fill this
   * one cache.
   */
  public int memoizedSize = -1;

  public boolean mutable;

  /**
   * Constructs a UnknownFieldSetLite.
   *
   * <p>The arrays {@code tags} and {@code values} should have an equal length, and both arrays will be owned by this UnknownFieldSetLite instance. {@code size} is the number of valid elements
   * in both of the arrays.
   */
  public UnknownFieldSetLite(int size, int[] tags, Object[] values, boolean mutable) {
    this.size = size;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  /** Creates a new empty mutable instance. */
  public static UnknownFieldSetLite newInstance() {
    return new UnknownFieldSetLite();
  }

  /** Creates a new mutable instance which is the concatenation of the two input instances. */
  public static UnknownFieldSetLite concat(UnknownFieldSetLite first, UnknownFieldSetLite second) {
    // Example: sizes 3 and 2 give newSize 5. The second set's entries start at index 3. Both
    // inputs keep their arrays, but value references are shared.
    int newSize = first.size + second.size;
    int[] newTags = Arrays.copyOf(first.tags, newSize);
    System.arraycopy(second.tags, 0, newTags, first.size, second.size);
    Object[] newValues = Arrays.copyOf(first.values, newSize);
    System.arraycopy(second.values, 0, newValues, first.size, second.size);
    return new UnknownFieldSetLite(newSize, newTags, newValues, true);
  }

  /** Returns a default-instance of UnknownFieldSetLite which is immutable. */
  public static UnknownFieldSetLite getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Stores the unknown field into the set. For repeated fields, the caller must make multiple calls to {@code storeField} with the same field number.
   */
  public void storeField(int tag, Object value) {
    // Instances created with mutable false, including defaultInstance, accept no entries.
    if (!mutable) {
      // Forbidden by instances returned by getDefaultInstance.
      Assertions2.fail();
      return;
    }

    ensureCapacity();

    tags[size] = tag;
    values[size] = value;
    size++;
  }

  private void ensureCapacity() {
    if (size == tags.length) {
      // Grows by 8 below 4 entries, else by half: 0 becomes 8, and 8 becomes 12. Both arrays are
      // resized together so their lengths stay equal.
      int increment = size < 4 ? 8 : size >> 1;
      int newSize = size + increment;
      tags = Arrays.copyOf(tags, newSize);
      values = Arrays.copyOf(values, newSize);
    }
  }

  /** Computes the serialized size of the set, writing every value as a message-set item. */
  public int getSerializedSizeLite() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < this.size; i++) {
      // Every value is cast to ByteString2, so this count only fits sets whose values are all
      // ByteString2.
      size += CodedSizes.messageSetItemSize(tags[i] >>> 3, (ByteString2) values[i]);
    }
    memoizedSize = size;
    return size;
  }

  /** Makes this UnknownFieldSetLite immutable. */
  public void makeImmutable() {
    mutable = false;
  }

  public void writeTo(final FieldWriter writer) {
    // Each entry is written as a message-set item under its field number. The wire type is
    // ignored.
    if (writer.fieldOrder() == FieldOrder.Order.DESCENDING) {
      // In descending order
      for (int i = size - 1; i >= 0; i--) {
        writer.writeMessageSetItem(tags[i] >>> 3, values[i]);
      }
    } else {
      // In ascending order
      for (int i = 0; i < size; i++) {
        writer.writeMessageSetItem(tags[i] >>> 3, values[i]);
      }
    }
  }

  public void writeFieldsTo(final FieldWriter writer) {
    // Write fields in the order the writer asks for.
    if (size != 0) {
      if (writer.fieldOrder() == FieldOrder.Order.ASCENDING) {
        for (int i = 0; i < size; i++) {
          writeField(tags[i], values[i], writer);
        }
      } else {
        // In descending order
        for (int i = size - 1; i >= 0; i--) {
          writeField(tags[i], values[i], writer);
        }
      }
    }
  }

  public static void writeField(int tag, Object value, FieldWriter writer) {
    final int fieldNumber = tag >>> 3;
    switch (tag & 0x7) {
      case 0:
        writer.writeUInt64(fieldNumber, (Long) value);
        return;
      case 1:
        writer.writeFixed64(fieldNumber, (Long) value);
        return;
      case 2:
        writer.writeBytes(fieldNumber, (ByteString2) value);
        return;
      case 3:
        // A descending writer gets the group mirrored: end tag, then the nested fields in
        // descending order, then start tag.
        if (writer.fieldOrder() == FieldOrder.Order.ASCENDING) {
          writer.writeStartGroup(fieldNumber);
          ((UnknownFieldSetLite) value).writeFieldsTo(writer);
          writer.writeEndGroup(fieldNumber);
        } else {
          writer.writeEndGroup(fieldNumber);
          ((UnknownFieldSetLite) value).writeFieldsTo(writer);
          writer.writeStartGroup(fieldNumber);
        }
        return;
      case 5:
        writer.writeFixed32(fieldNumber, (Integer) value);
        return;
      // Wire types 4, 6 and 7 never hold stored values.
      default:
        ErrorHelper.raise(ErrorMessages.invalidWireType());
        return;
    }
  }

  public void printTo(StringBuilder buffer, int indent) {
    for (int i = 0; i < size; i++) {
      TextFormatter.printField(buffer, indent, String.valueOf(tags[i] >>> 3), values[i]);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < this.size; i++) {
      final int tag = tags[i];
      final int fieldNumber = tag >>> 3;
      final int wireType = tag & 0x7;
      switch (wireType) {
        case 0:
          size += CodedSizes.uint64Size(fieldNumber, (Long) values[i]);
          break;
        case 1:
          size += CodedSizes.fixed64Size(fieldNumber, (Long) values[i]);
          break;
        case 2:
          size += CodedSizes.bytesSize(fieldNumber, (ByteString2) values[i]);
          break;
        case 3:
          // Start and end tags around the nested group.
          size += CodedSizes.tagSize(fieldNumber) * 2 + ((UnknownFieldSetLite) values[i]).getSerializedSize();
          break;
        case 5:
          size += CodedSizes.fixed32Size(fieldNumber, (Integer) values[i]);
          break;
        default:
          throw new IllegalStateException(ErrorMessages.invalidWireType());
      }
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (!(o instanceof UnknownFieldSetLite)) {
      return false;
    }

    UnknownFieldSetLite other = (UnknownFieldSetLite) o;
    if (size != other.size) {
      return false;
    }

    int[] tags = this.tags;
    int[] otherTags = other.tags;
    for (int i = 0; i < size; i++) {
      if (tags[i] != otherTags[i]) {
        return false;
      }
    }

    Object[] values = this.values;
    Object[] otherValues = other.values;
    for (int i = 0; i < size; i++) {
      // Compares only the valid entries, in stored order. Spare capacity is ignored, and a null
      // value here throws NullPointerException.
      if (!values[i].equals(otherValues[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same entries equals compares, so equal sets hash alike.
    int result = 17;
    result = 31 * result + size;

    int[] tags = this.tags;
    int tagsHash = 17;
    for (int i = 0; i < size; i++) {
      tagsHash = 31 * tagsHash + tags[i];
    }
    result = 31 * result + tagsHash;

    Object[] values = this.values;
    int valuesHash = 17;
    for (int i = 0; i < size; i++) {
      valuesHash = 31 * valuesHash + values[i].hashCode();
    }
    result = 31 * result + valuesHash;

    return result;
  }

  public UnknownFieldSetLite() {
    // Starts mutable, with room for 8 entries.
    this(0, new int[8], new Object[8], true);
  }
}
