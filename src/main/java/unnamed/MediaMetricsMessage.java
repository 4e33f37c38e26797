/*
 * Protobuf-lite message class with three fields, one of them a MediaMetrics sub-message. A single
 * default instance is created and registered with the base class when the class loads. Framework
 * operations all go through g. It maps the requested operation through EnumMappings.enumIndexMap
 * and returns one of: a new message, a new builder, schema info, the default instance, a parser
 * created lazily and shared by all callers, the constant 1, or null.
 */
package unnamed;

public final class MediaMetricsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final MediaMetricsMessage defaultInstance;
    private static volatile Parser parser;
    // Field names are resolved by the message schema, so they keep their generated form.
    private int zzc;
    private MediaMetrics zzd;
    private int zze;

    public static final class ProtoMessageBuilder extends GeneratedMessageLite.b implements MessageLiteOrBuilder {
        public ProtoMessageBuilder() {
            // Every builder starts from the shared default instance.
            super(MediaMetricsMessage.getDefaultInstance());
        }
    }

    static {
        MediaMetricsMessage instance = new MediaMetricsMessage();
        defaultInstance = instance;

        // Registers the default instance with the base class for this message type.
        GeneratedMessageLite.m(MediaMetricsMessage.class, instance);
    }

    public static MediaMetricsMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object g(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke is 1-based, so subtracting 1 gives the table index, and a value of 0
        // would index -1 and throw ArrayIndexOutOfBoundsException.
        int mode = EnumMappings.enumIndexMap[methodToInvoke - 1];

        switch (mode) {
            case 1:
                return new MediaMetricsMessage();

            case 2:
                return new ProtoMessageBuilder();

            case 3: {
                // Passes the default instance and the schema objects, including
                // SchemaInfo.getFieldInfo(), to the base class to build the message info.
                return GeneratedMessageLite.i(defaultInstance, "",
                        new Object[] { "", "", "", SchemaInfo.getFieldInfo() });
            }

            case 4:
                return defaultInstance;

            case 5: {
                // Double-checked locking: the volatile field is read once, and only when it is
                // null is the class locked and the field checked again, so concurrent callers
                // create at most one parser.
                Parser local = parser;
                if (local == null) {
                    synchronized (MediaMetricsMessage.class) {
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
                // A fixed answer for this mode that does not depend on any field value.
                return (byte) 1;

            case 7:
                return null;

            default:
                // Any mode outside 1 to 7 is reported as a failure, and if that call returns, null
                // is returned.
                Assertions2.fail();
                return null;
        }
    }
}
