/*
 * Defines a lite protocol buffer message with four string fields and three int fields, all private
 * and reached by the runtime rather than through accessors. dynamicMethod is the single entry
 * point the runtime calls to get a new instance, a builder, field layout info, the shared default
 * instance or the parser.
 */
package unnamed;

public final class ViewSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final ViewSettingsProto DEFAULT_INSTANCE = new ViewSettingsProto();

  private int bitField0;
  private String stringField1 = "";
  private String stringField2 = "";
  private String stringField3 = "";
  private String stringField4 = "";
  private int intField1;
  private int intField2;
  private int intField3;

  public static ViewSettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // methodToInvoke is treated as 1-based when indexing the mapping array.
    switch (EnumMappings.enumIndexMap[methodToInvoke - 1]) {
      case 1:
        return new ViewSettingsProto();

      case 2:
        return new Builder();

      case 3:
        // Field layout description used by the runtime to access the message fields.
        Object[] objects = {"", "", "", "", "", "", "", ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);

      case 4:
        return DEFAULT_INSTANCE;

      case 5:
        // Lazily create the shared parser with double-checked locking.
        MessageParser parser = ViewSettingsProto.parser;

        // The parser field is volatile, so the unlocked first read sees a fully built parser, and
        // the second read under the lock keeps two threads from each creating one.
        if (parser == null) {
          synchronized (ViewSettingsProto.class) {
            parser = ViewSettingsProto.parser;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              ViewSettingsProto.parser = parser;
            }
          }
        }

        return parser;

      case 6:
        return (byte) 1;

      case 7:
        return null;

      default:
        SwitchFallback.onUnknownCase();
        return null;
    }
  }

  public static final class Builder extends BuilderBase implements MessageLiteOrBuilder {
    public Builder() {
      // Each builder starts from the shared default instance.
      super(ViewSettingsProto.getDefaultInstance());
    }
  }

  private static volatile MessageParser parser;

  static {
    // Static initializers run in textual order, so this runs after DEFAULT_INSTANCE is set and
    // registers a non-null instance.
    GeneratedMessageLite.registerDefaultInstance(ViewSettingsProto.class, DEFAULT_INSTANCE);
  }
}
