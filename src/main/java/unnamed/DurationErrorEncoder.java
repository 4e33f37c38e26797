/*
 * Holds five named field descriptors, durationMs, handledErrors, partiallyHandledErrors,
 * unhandledErrors and httpResponseCode, each built once in the static initialiser with a
 * ConfigBuilder2 annotation whose flags value is 1 through 5 in that order. The singleton INSTANCE
 * is the Encoder entry point; its encode checks the value, casts the context to EncodingContext
 * and then throws.
 */
package unnamed;

/**
 * Encoder holding field descriptors for duration, error counts and HTTP response code; encoding always throws.
 */
public final class DurationErrorEncoder implements Encoder {
    /**
     * Shared instance; the class has no per-instance state.
     */
    public static final DurationErrorEncoder INSTANCE = new DurationErrorEncoder();

    public static final FieldDescriptor durationMs;

    public static final FieldDescriptor handledErrors;

    public static final FieldDescriptor partiallyHandledErrors;

    public static final FieldDescriptor unhandledErrors;

    public static final FieldDescriptor httpResponseCode;

    static {
        // Each descriptor gets its own ConfigBuilder2, so the flags value set here belongs only to
        // durationMs.
        ConfigBuilder2 durationMsConfig = new ConfigBuilder2();
        durationMsConfig.setFlags(1);
        durationMs = FieldDescriptor
                .builder("durationMs")
                .annotate(durationMsConfig.build())
                .build();

        ConfigBuilder2 handledErrorsConfig = new ConfigBuilder2();
        handledErrorsConfig.setFlags(2);
        handledErrors = FieldDescriptor
                .builder("handledErrors")
                .annotate(handledErrorsConfig.build())
                .build();

        ConfigBuilder2 partiallyHandledErrorsConfig = new ConfigBuilder2();
        partiallyHandledErrorsConfig.setFlags(3);
        partiallyHandledErrors = FieldDescriptor
                .builder("partiallyHandledErrors")
                .annotate(partiallyHandledErrorsConfig.build())
                .build();

        ConfigBuilder2 unhandledErrorsConfig = new ConfigBuilder2();
        unhandledErrorsConfig.setFlags(4);
        unhandledErrors = FieldDescriptor
                .builder("unhandledErrors")
                .annotate(unhandledErrorsConfig.build())
                .build();

        ConfigBuilder2 httpResponseCodeConfig = new ConfigBuilder2();
        httpResponseCodeConfig.setFlags(5);
        httpResponseCode = FieldDescriptor
                .builder("httpResponseCode")
                .annotate(httpResponseCodeConfig.build())
                .build();
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        // A null value fails here before the context is examined.
        Preconditions3.checkNotNull(value);
        // A context of any type other than EncodingContext fails with ClassCastException at this
        // cast, before the throw below.
        EncodingContext ctx = (EncodingContext) contextObject;
        throw null;
    }
}
