/*
 * Singleton encoder describing a record with three named fields: logEventKey, eventCount and
 * inferenceDurationStats. The static initializer builds one FieldSpec per field, each carrying a
 * config whose flag values are 1, 2 and 3 in that field order. encode checks its input and casts
 * its output to EncodingContext.
 */
package unnamed;

public final class EventStatsEncoder implements StructEncoder {
	public static final EventStatsEncoder INSTANCE = new EventStatsEncoder();
	public static final FieldSpec logEventKeyDescriptor;
	public static final FieldSpec eventCountDescriptor;
	public static final FieldSpec inferenceDurationStatsDescriptor;

	static {
		// Each descriptor follows the same three steps: a named builder, a config holding its own
		// flag, then build with that config attached.
		FieldSpec.Builder logEventKeyBuilder = FieldSpec.of("logEventKey");
		ConfigBuilder2 logEventKeyConfig = new ConfigBuilder2();
		logEventKeyConfig.setFlags(1);
		logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyConfig.build()).build();
		FieldSpec.Builder eventCountBuilder = FieldSpec.of("eventCount");
		ConfigBuilder2 eventCountConfig = new ConfigBuilder2();
		eventCountConfig.setFlags(2);
		eventCountDescriptor = eventCountBuilder.withProperty(eventCountConfig.build()).build();
		FieldSpec.Builder inferenceDurationStatsBuilder = FieldSpec.of("inferenceDurationStats");
		ConfigBuilder2 inferenceDurationStatsConfig = new ConfigBuilder2();
		inferenceDurationStatsConfig.setFlags(3);
		inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsConfig.build()).build();
	}

	@Override
	public final void encode(Object input, Object output) {
		// A null input is rejected before the output is touched.
		Preconditions3.checkNotNull(input);
		// An output that is not an EncodingContext fails here with ClassCastException.
		EncodingContext encodingContext = (EncodingContext)output;
		throw null;
	}
}
