/*
 * On the registry passed to configure, registers one encoder singleton for each of ByteSerializer,
 * PayloadRecord and PayloadEvent; INSTANCE is the shared registrar.
 */
package unnamed;

public final class EncodingConfigurator implements EncoderRegistrar {
  public static final EncoderRegistrar INSTANCE = new EncodingConfigurator();

  @Override
  public final void configure(EncoderRegistry builder) {
    builder.register(ByteSerializer.class, ByteSerializerEncoder.INSTANCE);
    builder.register(PayloadRecord.class, PayloadRecordEncoder.INSTANCE);
    builder.register(PayloadEvent.class, PayloadEventEncoder.INSTANCE);
  }
}
