package unnamed;

// Stand-ins for the data transport's batched payload records that EncodingConfigurator registers,
// and their generated encoders. No file fills these records, so each stands with no fields and each
// encoder writes none (through EmptyRecordEncoder).

final class PayloadRecord {}
final class PayloadEvent {}
final class ByteSerializerEncoder { static final Encoder INSTANCE = EmptyRecordEncoder.INSTANCE; }
final class PayloadRecordEncoder { static final Encoder INSTANCE = EmptyRecordEncoder.INSTANCE; }
final class PayloadEventEncoder { static final Encoder INSTANCE = EmptyRecordEncoder.INSTANCE; }
