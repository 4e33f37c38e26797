/*
 * A lite protocol-buffer style message whose behavior is routed through dynamicMethod. That method
 * maps the requested operation through EnumMappings.enumIndexMap and returns a new instance, a
 * builder, message info, the shared default instance or the parser. The default instance is
 * created and registered during class initialization, and every Builder starts from it.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  private int bitField0;
  private FirstSubMessage audioConfig;
  private SecondSubMessage videoConfig;
  private ThirdSubMessage lightingConfig;
  private long durationMillis = 0L;
  private float volume = 0.0F;



  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    switch (EnumMappings.enumIndexMap[methodToInvoke - 1]) {
      case 1:
        return new SettingsMessage();
      case 2:
        return new SettingsMessage.Builder((EnumMappings)null);
      case 3:
        Object[] objects = new Object[]{"", "", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // The parser is built lazily with double-checked locking. PARSER is volatile, so a thread
        // that sees it non-null also sees a fully built parser, and concurrent first calls create
        // only one.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized(SettingsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }

          return parser;
        }

        return parser;
      case 6:
        return (byte)1;
      case 7:
        return null;
      default:
        Assertions2.fail();
    }
    return null;
  }

  static {
    registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public Builder() {
      super(SettingsMessage.getDefaultInstance());
    }

    /**
     * The mapping argument is ignored; this constructor only delegates to the no-argument one.
     */
    public Builder(EnumMappings mappings) {
      this();
    }
  }
}
