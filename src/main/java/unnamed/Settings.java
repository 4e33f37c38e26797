/*
 * A final message type whose behavior all goes through one dispatch method, g, which picks an
 * action from its index by way of EnumMappings.enumIndexMap. The actions create an instance or a
 * Builder, return schema info or the shared default instance, return a lazily made parser, and
 * report a status byte. The static block registers the class with its default instance when the
 * class loads.
 */
package unnamed;

public final class Settings extends njb implements rqb {
    private SettingsName nameField_;
    private SettingsDetail detailField_;
    private SettingsValue valueField_;

    private int bitField0_;
    /**
     * Shared immutable default that every Builder starts from.
     */
    private static final Settings DEFAULT_INSTANCE = new Settings();
    /**
     * Volatile, so the parser built under the lock is fully visible to threads that read it
     * without locking.
     */
    private static volatile vrb PARSER;

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object g(int i, Object obj, Object obj2) {
        switch (EnumMappings.enumIndexMap[i - 1]) {
            case 1:
                return new Settings();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", ""};
                return njb.i(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                vrb parser = PARSER;
                if (parser == null) {
                    // Checked again inside the lock, so threads racing on the first call build
                    // only one parser.
                    synchronized (Settings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new njb.a(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // An unmapped index fails here; the return after it only satisfies the compiler.
                Assertions2.fail();
                return null;
        }
    }

    public static final class Builder extends njb.b implements rqb {
        /**
         * The argument is ignored; this only delegates to the no-arg constructor.
         */
        public Builder(EnumMappings enumMappings) {
            this();
        }

        public Builder() {
            super(Settings.getDefaultInstance());
        }
    }

    static {
        njb.m(Settings.class, DEFAULT_INSTANCE);
    }
}
