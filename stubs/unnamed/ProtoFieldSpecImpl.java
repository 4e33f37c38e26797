package unnamed;

import java.lang.annotation.Annotation;

/** Stand-in for the encoders library's built proto field property: a tag and an integer encoding. */
public final class ProtoFieldSpecImpl implements ProtoFieldSpec {
  public final int tag;
  public final IntegerEncoding encoding;

  public ProtoFieldSpecImpl(int tag, IntegerEncoding encoding) {
    this.tag = tag;
    this.encoding = encoding;
  }

  @Override
  public int value() {
    return tag;
  }

  @Override
  public IntegerEncoding type() {
    return encoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return FieldOption.class;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FieldOption && ((FieldOption) other).value() == tag && ((FieldOption) other).type() == encoding;
  }

  @Override
  public int hashCode() {
    // Just tag*31 plus the encoding's hash, not the member-name-based hash Java defines for
    // annotations.
    return tag * 31 + encoding.hashCode();
  }

  @Override
  public String toString() {
    return "@FieldOption(value=" + tag + ", type=" + encoding + ")";
  }
}
