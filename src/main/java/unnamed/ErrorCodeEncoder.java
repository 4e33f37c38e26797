/*
 * Provides one shared encoder and a field descriptor named errorCode, both built once in the
 * static initializer; the descriptor carries a format property whose tag is 1.
 */
package unnamed;

public final class ErrorCodeEncoder implements ValueEncoder {
    public static final ErrorCodeEncoder INSTANCE;
    public static final FieldSpec errorCodeField;

    static {
        ErrorCodeEncoder errorCodeEncoder = new ErrorCodeEncoder();
        INSTANCE = errorCodeEncoder;
        FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        FormatBuilder formatBuilder = new FormatBuilder();
        // Tag 1 is the only property given to errorCodeField.
        formatBuilder.setTag(1);
        errorCodeField = builder.withProperty(formatBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;

        throw null;
    }
}
