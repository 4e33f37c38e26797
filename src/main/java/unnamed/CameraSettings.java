/*
 * Message class holding an int bit field and three sub-message fields, with one shared default
 * instance registered when the class loads. The runtime calls g with an operation code, which is
 * translated through EnumMappings to choose between creating instances, a builder, message info,
 * the default or a lazily built parser.
 */
package unnamed;

public final class CameraSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final CameraSettings DEFAULT_INSTANCE = new CameraSettings();
   private int bitField0;
   private SecondSubMessage state;
   private FirstSubMessage settings;
   private ThirdSubMessage config;
   private static volatile Parser PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(CameraSettings.class, DEFAULT_INSTANCE);
   }

   // Dispatches the message runtime's operations, selected through the switch map.
@Override
   public final Object g(int method, Object arg0, Object arg1) {
      // Codes are one-based: method 1 reads enumIndexMap[0], and a code beyond the array's bounds
      // throws.
      switch(EnumMappings.enumIndexMap[method - 1]) {
      case 1:
         return new CameraSettings();
      case 2:
         return new Builder(null);
      case 3: {
         final Object[] objects = new Object[]{"", "", "", ""};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
         return DEFAULT_INSTANCE;
      case 5:  {
         // PARSER is volatile, so the re-read under the lock sees a parser another thread
         // published, and only one gets built.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(CameraSettings.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case 6:
         return (byte) 1;
      case 7:
         return null;
      default:
         Assertions.fail();
         return null;
      }
   }

   public static CameraSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
      public Builder() {
         super(CameraSettings.getDefaultInstance());
      }

      /**
       * The argument is ignored; case 2 calls this with null.
       */
      public Builder(EnumMappings mappings) {
         this();
      }
   }
}
