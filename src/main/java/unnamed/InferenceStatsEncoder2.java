/*
 * Builds three field descriptors, named logEventKey, eventCount and inferenceDurationStats with
 * tags 1, 2 and 3, for an ObjectEncoder shared through one INSTANCE.
 */
package unnamed;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
   /**
    * This is initialized before the static block runs, so construction must not read the
    * descriptors, which are still null at that point.
    */
   public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();
   public static final FieldDescriptor logEventKeyDescriptor;
   public static final FieldDescriptor eventCountDescriptor;
   public static final FieldDescriptor inferenceDurationStatsDescriptor;

   static {
      // Each descriptor attaches a property built by a FormatBuilder that holds only the field's
      // tag.
      FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
      FormatBuilder logEventKeyFormat = new FormatBuilder();
      logEventKeyFormat.tag(1);
      logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyFormat.build()).build();
      FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
      FormatBuilder eventCountFormat = new FormatBuilder();
      eventCountFormat.tag(2);
      eventCountDescriptor = eventCountBuilder.withProperty(eventCountFormat.build()).build();
      FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
      FormatBuilder inferenceDurationStatsFormat = new FormatBuilder();
      inferenceDurationStatsFormat.tag(3);
      inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsFormat.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) {
      ValueChecks.check(value);
      EncodingContext encodingContext = (EncodingContext) context;
      throw null;
   }
}
