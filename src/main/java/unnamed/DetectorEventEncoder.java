/*
 * Singleton encoder for a detector event with three field descriptors: detectorOptions, eventType
 * and errorCode. Each descriptor is built once in the static initializer from its name plus a
 * ConfigBuilder2 property.
 */
package unnamed;

public final class DetectorEventEncoder implements ObjectEncoder {
  public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  public static final FieldDescriptor detectorOptionsDescriptor;
  public static final FieldDescriptor eventTypeDescriptor;
  public static final FieldDescriptor errorCodeDescriptor;

  static {
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    ConfigBuilder2 detectorOptionsTag = new ConfigBuilder2();
    // The three properties differ only in the value passed to setFlags: 1, 2 and 3 for the three
    // fields in order.
    detectorOptionsTag.setFlags(1);
    detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    ConfigBuilder2 eventTypeTag = new ConfigBuilder2();
    eventTypeTag.setFlags(2);
    eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    ConfigBuilder2 errorCodeTag = new ConfigBuilder2();
    errorCodeTag.setFlags(3);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    ValueChecks.check(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
