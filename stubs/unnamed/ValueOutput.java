package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the encoders library's protobuf data encoder context: writes each field as a protobuf
 * record under the tag of its {@link FieldOption} property; nested objects go through the encoder
 * registered for their type, else through the fallback.
 */
public final class ValueOutput implements EncoderContext, ObjectEncoderContext {
  public final OutputStream out;
  public final Map<Class<?>, Encoder> encoders;
  public final Encoder fallback;

  public ValueOutput(OutputStream out, Map<Class<?>, Encoder> encoders, Encoder fallback) {
    this.out = out;
    this.encoders = encoders;
    this.fallback = fallback;
  }

  /** Encodes a top-level object with the encoder registered for its type. */
  public void encode(Object value) throws IOException {
    Encoder encoder = encoders.get(value.getClass());
    (encoder != null ? encoder : fallback).encode(value, this);
  }

  @Override
  public ValueOutput add(FieldDescriptor field, Object value) throws IOException {
    if (value == null) {
      return this;
    }
    if (value instanceof CharSequence) {
      return writeString(field, value.toString(), true);
    }
    if (value instanceof Iterable) {
      for (Object element : (Iterable<?>) value) {
        add(field, element);
      }
      return this;
    }
    if (value instanceof Boolean) {
      return writeInt(field, (Boolean) value ? 1 : 0, true);
    }
    if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
      long number = ((Number) value).longValue();
      if (number != 0) {
        writeVarint((long) tagOf(field) << 3);
        writeVarint(number);
      }
      return this;
    }
    ByteArrayOutputStream nested = new ByteArrayOutputStream();
    new ValueOutput(nested, encoders, fallback).encode(value);
    writeVarint((long) tagOf(field) << 3 | 2);
    writeVarint(nested.size());
    nested.writeTo(out);
    return this;
  }

  /** Writes a length-delimited string; an empty one is left out when skipEmpty is set. */
  public ValueOutput writeString(FieldDescriptor field, String value, boolean skipEmpty) throws IOException {
    if (skipEmpty && value.isEmpty()) {
      return this;
    }
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    writeVarint((long) tagOf(field) << 3 | 2);
    writeVarint(bytes.length);
    out.write(bytes);
    return this;
  }

  /** Writes a varint; a zero is left out when skipDefault is set. */
  public ValueOutput writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return this;
    }
    writeVarint((long) tagOf(field) << 3);
    writeVarint(value);
    return this;
  }

  public static int tagOf(FieldDescriptor field) {
    FieldOption option = field.getProperty(FieldOption.class);
    if (option == null) {
      throw new EncodingException("Field has no proto tag: " + field.getName());
    }
    return option.value();
  }

  public void writeVarint(long value) throws IOException {
    while ((value & ~0x7FL) != 0) {
      out.write((int) (value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write((int) value);
  }
}
