/*
 * A protocol-buffers-lite message with three sub-message fields and an int bit field. Its shared
 * default instance is created and registered in the static initializer before any other use. The
 * method g answers the lite runtime's requests: EnumMappings.enumIndexMap turns the request number
 * into a case, which returns a new message, a builder, the message info, the default instance, the
 * parser, the byte 1 or null.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final ProtoMessage DEFAULT_INSTANCE;

  static {
    ProtoMessage this_ = new ProtoMessage();
    DEFAULT_INSTANCE = this_;
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, this_);
  }
  private static volatile Parser parser = null;
  private int bitField0;
  private FirstSubMessage firstMessage;
  private SecondSubMessage secondMessage;
  private ThirdSubMessage thirdMessage;

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object g(int what, Object a, Object b) {
    // The request number is 1-based here, so what - 1 indexes the mapping array.
    switch (EnumMappings.enumIndexMap[what - 1]) {
      case 1:
        return new ProtoMessage();
      case 2:
        return new Builder(null);
      case 3:
        Object[] objects = new Object[]{"", "", "", ""};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // The parser is created lazily with double-checked locking. The volatile field is read
        // first without a lock, then again under the class lock, so only one parser is ever
        // stored.
        Parser $this$invoke$iv = ProtoMessage.parser;
        if ($this$invoke$iv != null) {
          return $this$invoke$iv;
        }
        synchronized (ProtoMessage.class) {
          Parser currentParser = ProtoMessage.parser;
          if (currentParser == null) {
            Parser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            currentParser = newParser;
            ProtoMessage.parser = newParser;
          }
          return currentParser;
        }
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }
    // A mapped index with no case reaches Assertions2.fail; null is returned only if that call
    // returns.
    Assertions2.fail();
    return null;
  }
  public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public Builder() {
      super(ProtoMessage.getDefaultInstance());
    }

    /**
     * The mappings argument is ignored; g uses this constructor to create a builder by passing
     * null.
     */
    public Builder(EnumMappings mappings) {
      this();
    }
  }
}
