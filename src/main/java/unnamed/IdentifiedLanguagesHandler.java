/*
 * Shared Encoder instance, plus a static FieldDescriptor named "identifiedLanguages" that is built
 * with a property configured with flags 1.
 */
package unnamed;

public final class IdentifiedLanguagesHandler implements Encoder {
   public static final IdentifiedLanguagesHandler INSTANCE = new IdentifiedLanguagesHandler();
   public static final FieldDescriptor IDENTIFIED_LANGUAGES_QUERY;

   @Override
   public final void encode(Object value, Object context) {
      // A null value is rejected here, before the context is cast.
      Preconditions3.checkNotNull(value);
      EncodingContext encodingContext = (EncodingContext)context;
      // Always fails; this encoder writes nothing.
      throw null;
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
      ConfigBuilder2 config = new ConfigBuilder2();
      config.setFlags(1);
      IDENTIFIED_LANGUAGES_QUERY = builder.withProperty(config.build()).build();
   }
}
