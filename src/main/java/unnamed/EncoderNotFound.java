package unnamed;

/** Encoder that will throw an exception if it is invoked. */
public final class EncoderNotFound implements Encoder {
  public static final Encoder INSTANCE = new EncoderNotFound();

  @Override
  public final void encode(Object value, Object ctx) {
    // A null value throws NullPointerException here instead of EncoderException.
    Class<?> cls = value.getClass();
    String name = cls.getCanonicalName();
    throw new EncoderException("Couldn't find encoder for type " + name);
  }
}
