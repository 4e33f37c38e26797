/*
 * Message type with an int field and three nested sub-message fields, registered with njb under
 * one shared default instance. Its g method answers numbered requests from njb after mapping them
 * through EnumMappings.enumIndexMap. It can create an instance or a builder, return the message
 * info or the default instance, or lazily build one shared parser.
 */
package unnamed;

public final class ConfigMessage extends njb
        implements rqb {

    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        njb.m(
                ConfigMessage.class,
                DEFAULT_INSTANCE = new ConfigMessage());
    }

    // Field names are resolved reflectively from the message info.
    private int zzc;
    private FirstSubMessage zzd;
    private SecondSubMessage zze;
    private ThirdSubMessage zzf;

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends njb.b implements rqb {
        public Builder() {
            super(ConfigMessage.getDefaultInstance());
        }

        public Builder(EnumMappings mappings) {
            this();
        }
    }

    @Override
    public final Object g(int methodToInvoke, Object arg0, Object arg1) {
        // The request number is 1-based, so it is shifted down by one before the lookup; a number
        // with no matching case reaches Assertions2.fail.
        switch (EnumMappings.enumIndexMap[methodToInvoke - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder();
            case 3:
                return njb.i(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                vrb parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new njb.a(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                } else {
                    return parser;
                }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                Assertions2.fail();
                return null;
        }
    }

    public ConfigMessage() {
    }

    private static volatile vrb PARSER;
}
