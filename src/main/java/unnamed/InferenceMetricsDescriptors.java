/*
 * Holds a shared Encoder INSTANCE and three FieldDescriptors built once in the static initializer,
 * one each for logEventKey, eventCount and inferenceDurationStats.
 */
package unnamed;

public final class InferenceMetricsDescriptors implements Encoder {
  public static final InferenceMetricsDescriptors INSTANCE = new InferenceMetricsDescriptors();
  public static final FieldDescriptor logEventKeyDescriptor;
  public static final FieldDescriptor eventCountDescriptor;
  public static final FieldDescriptor inferenceDurationStatsDescriptor;

  static {
    // Each descriptor gets its own fresh ConfigBuilder2, with flags 1, 2 and 3 following
    // declaration order, so the three properties stay distinct.
    FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
    ConfigBuilder2 logEventKeyConfig = new ConfigBuilder2();
    logEventKeyConfig.setFlags(1);
    logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyConfig.build()).build();
    FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
    ConfigBuilder2 eventCountConfig = new ConfigBuilder2();
    eventCountConfig.setFlags(2);
    eventCountDescriptor = eventCountBuilder.withProperty(eventCountConfig.build()).build();
    FieldDescriptor.Builder inferenceDurationStatsBuilder =
        FieldDescriptor.builder("inferenceDurationStats");
    ConfigBuilder2 inferenceDurationStatsConfig = new ConfigBuilder2();
    inferenceDurationStatsConfig.setFlags(3);
    inferenceDurationStatsDescriptor =
        inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsConfig.build()).build();
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // obj goes through Preconditions3.checkNotNull first. obj2 is then cast to EncodingContext,
    // which throws ClassCastException for any other non-null type.
    Preconditions3.checkNotNull(obj);
    EncodingContext encodingContext = (EncodingContext) obj2;
    throw null;
  }
}
