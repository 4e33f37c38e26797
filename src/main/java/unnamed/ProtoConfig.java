/*
 * Two protobuf-lite message classes. ProtoConfig has four fields, including a ProtoConfigItem and
 * a ProtoExtras sub-message. The nested ProtoConfigItem has int, boolean and ThirdSubMessage
 * fields. Each class creates a default instance and registers it with the base class when the
 * class loads. Each answers framework requests through its own g, which maps the 1-based operation
 * code through EnumMappings.enumIndexMap. Depending on the mode, g returns a new message, a
 * builder seeded with the default instance, schema info, the default instance, a lazily created
 * shared parser, a constant, or null.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoConfig defaultInstance;
    private static volatile Parser parser;
    // Field names are resolved by the message schema, so they keep their generated form.
    private int zzc;
    private ProtoConfigItem zzd;
    private int zze;
    private ProtoExtras zzf;

    public static final class ProtoConfigBuilder extends GeneratedMessageLite.b implements MessageLiteOrBuilder {
        public ProtoConfigBuilder() {
            // The builder starts from the outer message's shared default instance.
            super(ProtoConfig.getDefaultInstance());
        }
    }

    public static final class ProtoConfigItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final ProtoConfigItem defaultInstance;
        private static volatile Parser parser;
        // Field names are resolved by the message schema, so they keep their generated form.
        private int zzc;
        private int zzd;
        private boolean zze;
        private boolean zzf;
        private ThirdSubMessage zzg;

        public static final class ProtoConfigItemBuilder extends GeneratedMessageLite.b implements MessageLiteOrBuilder {
            public ProtoConfigItemBuilder() {
                // The item builder starts from the item's own default instance, not the outer
                // message's.
                super(ProtoConfigItem.getDefaultInstance());
            }
        }

        static {
            ProtoConfigItem instance = new ProtoConfigItem();
            defaultInstance = instance;

            // Registers the item's default instance with the base class, separately from the outer
            // class's registration.
            GeneratedMessageLite.m(ProtoConfigItem.class, instance);
        }

        public static ProtoConfigItem getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public final Object g(int methodToInvoke, Object arg0, Object arg1) {
            // methodToInvoke is 1-based, so a value of 0 would index -1 and throw
            // ArrayIndexOutOfBoundsException.
            int mode = EnumMappings.enumIndexMap[methodToInvoke - 1];

            switch (mode) {
                case 1:
                    return new ProtoConfigItem();

                case 2:
                    return new ProtoConfigItemBuilder();

                case 3: {
                    // The item's schema objects hold SchemaInfo.getFieldInfo() in the third slot,
                    // while the outer message's list below contains no such entry.
                    Object[] defaults = {"", "", SchemaInfo.getFieldInfo(), "", "", ""};
                    return GeneratedMessageLite.i(defaultInstance, "", defaults);
                }

                case 4:
                    return defaultInstance;

                case 5: {
                    // Double-checked locking on the volatile field, synchronized on the item
                    // class, so concurrent callers share one item parser.
                    Parser local = parser;
                    if (local == null) {
                        synchronized (ProtoConfigItem.class) {
                            local = parser;
                            if (local == null) {
                                local = new GeneratedMessageLite.a(defaultInstance);
                                parser = local;
                            }
                        }
                    }
                    return local;
                }

                case 6:
                    return (byte) 1;

                case 7:
                    return null;

                default:
                    // Modes outside 1 to 7 are reported as failures, and null is returned if that
                    // call returns.
                    Assertions2.fail();
                    return null;
            }
        }
    }

    static {
        ProtoConfig instance = new ProtoConfig();
        defaultInstance = instance;

        // Registers the outer message's default instance with the base class.
        GeneratedMessageLite.m(ProtoConfig.class, instance);
    }

    public static ProtoConfig getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object g(int methodToInvoke, Object arg0, Object arg1) {
        // Same 1-based lookup as the item's g, through the same mapping table.
        int mode = EnumMappings.enumIndexMap[methodToInvoke - 1];

        switch (mode) {
            case 1:
                return new ProtoConfig();

            case 2:
                return new ProtoConfigBuilder();

            case 3: {
                // The outer message passes only these four schema objects to the base class.
                Object[] defaults = {"", "", "", ""};
                return GeneratedMessageLite.i(defaultInstance, "", defaults);
            }

            case 4:
                return defaultInstance;

            case 5: {
                // The outer parser has its own volatile field and is locked on ProtoConfig.class,
                // independent of the item's parser.
                Parser local = parser;
                if (local == null) {
                    synchronized (ProtoConfig.class) {
                        local = parser;
                        if (local == null) {
                            local = new GeneratedMessageLite.a(defaultInstance);
                            parser = local;
                        }
                    }
                }
                return local;
            }

            case 6:
                return (byte) 1;

            case 7:
                return null;

            default:
                // Unmapped modes are reported as failures, and null is returned if that call
                // returns.
                Assertions2.fail();
                return null;
        }
    }
}
