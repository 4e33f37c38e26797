/*
 * Field encoder with two static field specs, eventTypeKey and errorCodeKey, which the static
 * initializer builds once at class load. Each spec gets a property built from its own
 * ConfigBuilder2, with flags 1 for eventType and 2 for errorCode. encode checks that its object is
 * non-null and casts its second argument to EncodingContext.
 */
package unnamed;

public final class EventEncoder implements FieldEncoder {
  public static final EventEncoder INSTANCE = new EventEncoder();

  public static final FieldSpec eventTypeKey;

  public static final FieldSpec errorCodeKey;

  static {
    FieldSpec.Builder eventTypeBuilder = FieldSpec.builder("eventType");
    ConfigBuilder2 eventTypeConfig = new ConfigBuilder2();
    // The flag value is the only difference between the two configs, so it is what tells the two
    // properties apart.
    eventTypeConfig.setFlags(1);
    eventTypeKey = eventTypeBuilder.withProperty(eventTypeConfig.build()).build();
    FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
    ConfigBuilder2 errorCodeConfig = new ConfigBuilder2();
    errorCodeConfig.setFlags(2);
    errorCodeKey = errorCodeBuilder.withProperty(errorCodeConfig.build()).build();
  }

  @Override
  public final void encode(Object obj, Object other) {
    Preconditions3.checkNotNull(obj);
    EncodingContext context = (EncodingContext) other;
    throw null;
  }
}
