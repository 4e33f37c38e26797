/*
 * Protobuf-lite style message class. A single default instance is created and registered when the
 * class initializes. dynamicMethod is the one dispatch point: it maps a method index through
 * EnumMappings and returns a new message, a Builder, message info, the default instance, a lazily
 * created shared parser, a fixed byte or null. The Builder is seeded from the same default
 * instance.
 */
package unnamed;

public final class GeneratedMessageDefaults extends
        GeneratedMessageLite implements
        GeneratedMessageDefaultsOrBuilder {
    public GeneratedMessageDefaults() {
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder
            implements GeneratedMessageDefaultsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // The method index starts at 1, so it is shifted down by one before lookup, and the mapped
        // value selects the case.
        return switch (EnumMappings.enumIndexMap[method - 1]) {
            case 1 -> new GeneratedMessageDefaults();
            case 2 -> new Builder();
            case 3 -> {
                yield newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SchemaInfo.instance()});
            }
            case 4 -> DEFAULT_INSTANCE;
            case 5 -> {
                // The volatile PARSER field is read once into a local. The lock and second check
                // ensure concurrent callers share a single parser instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedMessageDefaults.class) {
                        if (PARSER == null) {
                            Parser parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            yield parser2;
                        } else {
                            yield PARSER;
                        }
                    }
                } else {
                    yield parser;
                }
            }
            case 6 -> (byte) 1;
            case 7 -> null;
            default -> {
                // An unmapped index fails, and the yield only completes the switch expression.
                ErrorHelper.fail();
                yield null;
            }
        };
    }

    private static final GeneratedMessageDefaults DEFAULT_INSTANCE;
    static {
        GeneratedMessageDefaults generatedMessageDefaults = new GeneratedMessageDefaults();
        DEFAULT_INSTANCE = generatedMessageDefaults;
        registerDefaultInstance(GeneratedMessageDefaults.class, generatedMessageDefaults);
    }

    public static GeneratedMessageDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;
    private int bitField_;
    private ConfigMessage config_;
    private int version_;
}
