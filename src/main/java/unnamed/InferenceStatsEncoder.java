/*
 * Declares a singleton encoder and three field descriptors: logEventKey, eventCount and
 * inferenceDurationStats. Each descriptor is built with its own config whose flag value is 1, 2 or
 * 3 in that order.
 */
package unnamed;

public final class InferenceStatsEncoder implements Encoder {
   public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
   public static final FieldDescriptor EVENT_COUNT;
   public static final FieldDescriptor INFERENCE_DURATION_STATS;
   public static final FieldDescriptor LOG_EVENT_KEY;

   static {
      // Each descriptor gets a fresh config builder, so the values 1, 2 and 3 stay separate per
      // field.
      ConfigBuilder2 logEventKeyConfig = new ConfigBuilder2();
      logEventKeyConfig.setFlags(1);
      LOG_EVENT_KEY = FieldDescriptor.builder("logEventKey").withConfig(logEventKeyConfig.build()).build();
      ConfigBuilder2 eventCountConfig = new ConfigBuilder2();
      eventCountConfig.setFlags(2);
      EVENT_COUNT = FieldDescriptor.builder("eventCount").withConfig(eventCountConfig.build()).build();
      ConfigBuilder2 durationStatsConfig = new ConfigBuilder2();
      durationStatsConfig.setFlags(3);
      INFERENCE_DURATION_STATS = FieldDescriptor.builder("inferenceDurationStats").withConfig(durationStatsConfig.build()).build();
   }

   @Override
   public final void encode( Object value,  Object context) {
      TypeChecks.checkCast(value);
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }
}
